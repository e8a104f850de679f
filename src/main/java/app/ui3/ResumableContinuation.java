/*
 * Carries a suspended PairingUtils.fetchUserClass call. Each resume stores the value in result,
 * sets the sign bit of label, and calls fetchUserClass again with this same object.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.pairing.PairingUtils;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PairingUtils.fetchUserClass(this);
    }

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }
}
