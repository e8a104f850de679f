/*
 * Turns a selected pb.h_2 value into background work: invoke casts its argument, builds a
 * FirestoreDocumentSyncCoroutine from that item plus the captured onSelect, name, context, enabled
 * and onResult, and launches it in the captured scope on the IO dispatcher. The call returns Unit
 * at once without waiting for the coroutine, so any outcome reaches callers only through the
 * callbacks handed to the coroutine.
 */
package app.ui3;

import android.content.Context;

/**
 * Same shape as DismissableDialogFunction but launches a FirestoreDocumentSyncCoroutine with the
 * extra onSelect callback. The variant is forwarded as 0 or 1.
 */
public final class ActionDialogFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 is special; every other value, for example 2 or -1, is sent to the coroutine as 1.
     */
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String name;
    public final Context context;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onResult;

    public ActionDialogFunction(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onSelect, String name, Context context, boolean enabled,
            kotlin.jvm.functions.Function1 onResult, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.onSelect = onSelect;
        this.name = name;
        this.context = context;
        this.enabled = enabled;
        this.onResult = onResult;
    }

    /**
     * An argument that is not a pb.h_2 throws ClassCastException here, before anything is
     * launched.
     */
    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        switch (variant) {
            case 0:
                {
                    pb.h_2 item = (pb.h_2) o;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Runs the task in the background
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FirestoreDocumentSyncCoroutine(item, onSelect, name, context, enabled, onResult, 0));
                    return unit;
                }
            default:
                {
                    pb.h_2 item = (pb.h_2) o;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FirestoreDocumentSyncCoroutine(item, onSelect, name, context, enabled, onResult, 1));
                    return unit;
                }
        }
    }
}
