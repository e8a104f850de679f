/*
 * Captures a title, a one-argument action and two long values, and replays them as a call to a_2.a
 * when invoked with a composer.
 */
package app.ui3;

import android.support.v4.media.session.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.runtime.Composer;
import app.runtime.Updater;

public final class SessionLambda implements Function2 {
    public final String title;
    public final Function1 action;
    public final long delayMs;
    public final long durationMs;

    public SessionLambda(
            String title,
            Function1 action,
            long delayMs,
            long durationMs,
            int flags
    ) {
        this.title = title;
        this.action = action;
        this.delayMs = delayMs;
        this.durationMs = durationMs;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Flags are derived from the fixed 391, not from changed, so every invocation passes the
        // same flag input. changed must still be an Integer or the cast fails.
        int cc = Updater.updateChangedFlags(391);
        a_2.a(
                title,
                action,
                delayMs,
                durationMs,
                currentComposer,
                cc
        );
        return Unit.INSTANCE;
    }
}
