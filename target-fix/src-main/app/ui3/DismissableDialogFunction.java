package app.ui3;

import android.content.Context;

/**
 * Wraps one dialog action. Both variants launch a FirestoreSyncCoroutine and differ only in the
 * final 0 or 1 passed to it.
 */
public final class DismissableDialogFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String name;
    public final Context context;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 onUpdate;
    public final kotlin.jvm.functions.Function1 onResult;

    public DismissableDialogFunction(kotlinx.coroutines.CoroutineScope scope, String name, Context context, boolean enabled, kotlin.jvm.functions.Function2 onUpdate,
            kotlin.jvm.functions.Function1 onResult, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.name = name;
        this.context = context;
        this.enabled = enabled;
        this.onUpdate = onUpdate;
        this.onResult = onResult;
    }

    /**
     * The argument must be a pb.w_2, otherwise the cast throws. invoke returns unit right after
     * handing the task to cg.h0_2.w, without using any result.
     */
    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        switch (variant) {
            case 0:
                {
                    pb.w_2 item = (pb.w_2) o;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Runs the task in the background
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FirestoreSyncCoroutine(item, name, context, enabled, onUpdate, onResult, 0));
                    return unit;
                }
            default:
                {
                    pb.w_2 item = (pb.w_2) o;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FirestoreSyncCoroutine(item, name, context, enabled, onUpdate, onResult, 1));
                    return unit;
                }
        }
    }
}
