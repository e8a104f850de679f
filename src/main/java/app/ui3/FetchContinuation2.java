/*
 * Suspension state for TextBookHelpers.fetchUserClass: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls fetchUserClass again with this continuation.
 */
package app.ui3;

import app.auth.AuthUserAccount;
import app.textbook.TextBookHelpers;

public final class FetchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthUserAccount collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextBookHelpers.fetchUserClass(this);
    }

    public FetchContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
