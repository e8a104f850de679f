package app.ui3;

import android.content.Context;

/**
 * Same shape as DismissableDialogFunction but builds an ActionDialogTask with the extra onSelect
 * callback. The variant is forwarded as 0 or 1.
 */
public final class ActionDialogFunction implements tf.c_2 {
    public final int variant;
    public final hg.c_2 scope;
    public final tf.c_2 onSelect;
    public final String name;
    public final Context context;
    public final boolean enabled;
    public final tf.c_2 onResult;

    public ActionDialogFunction(hg.c_2 scope, tf.c_2 onSelect, String name, Context context, boolean enabled,
            tf.c_2 onResult, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.onSelect = onSelect;
        this.name = name;
        this.context = context;
        this.enabled = enabled;
        this.onResult = onResult;
    }

    /**
     * The argument must be a pb.h_2. Any variant other than 0 launches with 1. The scope captured
     * at construction owns the launched task.
     */
    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        ff.p_2 unit = ff.p_2.a;
        hg.c_2 scope = this.scope;
        switch (variant) {
            case 0:
                {
                    pb.h_2 item = (pb.h_2) o;
                    jg.e dispatcher = cg.q0_2.a;
                    // Runs the task in the background
                    cg.h0_2.w(scope, jg.d_2.c, null,
                            new ActionDialogTask(item, onSelect, name, context, enabled, onResult, null, 0), 2);
                    return unit;
                }
            default:
                {
                    pb.h_2 item = (pb.h_2) o;
                    jg.e dispatcher = cg.q0_2.a;
                    cg.h0_2.w(scope, jg.d_2.c, null,
                            new ActionDialogTask(item, onSelect, name, context, enabled, onResult, null, 1), 2);
                    return unit;
                }
        }
    }
}
