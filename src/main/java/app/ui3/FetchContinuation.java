package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.obnetro.ObneTroUtils;

/**
 * Holds the resume result and label for ObneTroUtils.fetchUserClass, which is re-entered
 * with this same object.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ObneTroUtils.fetchUserClass(this);
    }
}
