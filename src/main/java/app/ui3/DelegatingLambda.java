/*
 * Captures the arguments of ContentRenderer.Render and replays them when invoked with a composer,
 * so the call can be stored and run again later. Every stored value except flags is passed through
 * unchanged.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime.Composer;
import app.runtime.Updater;

public final class DelegatingLambda implements Function2 {
    public final Function0 action;
    public final boolean enabled;
    public final long offsetX;
    public final long offsetY;
    public final long size;
    public final int flags;

    public DelegatingLambda(
            Function0 action,
            boolean enabled,
            long offsetX,
            long offsetY,
            long size,
            int flags
    ) {
        this.action = action;
        this.enabled = enabled;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 of the stored flags is forced on before conversion. For example, flags 6 becomes
        // 7, while an odd value stays as it is.
        int cc = Updater.updateChangedFlags(flags | 1);
        ContentRenderer.Render(
                action,
                enabled,
                offsetX,
                offsetY,
                size,
                currentComposer,
                cc
        );
        return Unit.INSTANCE;
    }
}
