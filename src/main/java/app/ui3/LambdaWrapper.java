/*
 * Captures the arguments of BoardSelection.boardItem and replays them when invoked with a composer
 * and change value, so the board item call can be kept and run again.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.runtime.Composer;
import app.runtime.Updater;

public final class LambdaWrapper implements Function2 {
    public final BoardItem content;
    public final Object key;
    public final boolean enabled;
    public final boolean expanded;
    public final Modifier modifier;
    public final Function0 onDismiss;

    public LambdaWrapper(
            BoardItem content,
            Object key,
            boolean enabled,
            boolean expanded,
            Modifier modifier,
            Function0 onDismiss,
            int flags
    ) {
        this.content = content;
        this.key = key;
        this.enabled = enabled;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int cc;
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags handed to boardItem are always derived from the constant 1, whatever changed
        // holds. changed must still be an Integer or the cast fails.
        cc = Updater.updateChangedFlags(1);
        BoardSelection.boardItem(content, key, enabled, expanded, modifier, onDismiss, currentComposer, cc);
        return Unit.INSTANCE;
    }
}
