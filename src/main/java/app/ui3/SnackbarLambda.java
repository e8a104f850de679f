/*
 * Passes the captured duration and the composer to android.support.v4.media.session.a_2.f, with a
 * flag value built from the constant 1 rather than from changed.
 */
package app.ui3;

public final class SnackbarLambda implements kotlin.jvm.functions.Function2 {
    public final long duration;

    public SnackbarLambda(int unused, long duration) {
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        s0.o_2 composerObj = (s0.o_2) composer;
        ((Integer) changed).getClass();

        int changedFlags = s0.d_2.Y(1);

        android.support.v4.media.session.a_2.f(
                duration,
                composerObj,
                changedFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
