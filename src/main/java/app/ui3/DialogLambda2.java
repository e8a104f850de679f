/*
 * Carries one of two dialog renderings selected by kind, and both share the same confirm callback,
 * dismissible flag and three long values. Kind 0 treats payload as a Function1 and calls
 * android.support.v4.media.session.a_2.d; every other kind treats payload as the title String and
 * calls com.bumptech.glide.c_2.c.
 */
package app.ui3;

public final class DialogLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onConfirm;
    /**
     * Its runtime type must match kind, a Function1 for kind 0 and a String otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object payload;
    public final boolean dismissible;
    public final long start;
    public final long end;
    public final long duration;
    public final int flags;

    /**
     * kind is the last constructor argument even though it is the first field declared.
     */
    public DialogLambda2(
            kotlin.jvm.functions.Function0 onConfirm,
            Object payload,
            boolean dismissible,
            long start,
            long end,
            long duration,
            int flags,
            int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.payload = payload;
        this.dismissible = dismissible;
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) payload;
                s0.o_2 composerObj = (s0.o_2) composer;
                ((Integer) changed).getClass();

                // Both branches set the lowest bit of the captured flags before passing them
                // through s0.d_2.Y; for flags 6 that gives 7.
                int updatedFlags =
                        s0.d_2.Y(flags | 1);

                android.support.v4.media.session.a_2.d(
                        onConfirm,
                        callback,
                        dismissible,
                        start,
                        end,
                        duration,
                        composerObj,
                        updatedFlags
                );

                return kotlin.Unit.INSTANCE;
            }

            default: {
                String title = (String) payload;
                s0.o_2 composerObj = (s0.o_2) composer;
                ((Integer) changed).getClass();

                // This local shadows the flags field, so the field is read here through
                // this.flags.
                int flags = s0.d_2.Y(this.flags | 1);

                com.bumptech.glide.c_2.c(onConfirm, title, dismissible, start, end, duration, composerObj, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
