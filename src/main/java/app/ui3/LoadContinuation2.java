package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume result and label for DateSheetKt.fetchUserClass, which is re-entered with
 * this object.
 */
public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public LoadContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return DateSheetKt.fetchUserClass(this);
    }
}
