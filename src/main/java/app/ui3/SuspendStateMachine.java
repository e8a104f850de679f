/*
 * Carries a suspended call's progress for NotesScreenUtils.fetchUserClass: each resumption stores
 * the result, sets the sign bit of resumeState and re-enters that function with this object.
 */
package app.ui3;

import app.auth.AuthUserAccount;
import app.notes.NotesScreenUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public AuthUserAccount repository;
    public Object result;
    public int resumeState;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so the OR leaves the lower bits of
        // resumeState intact.
        this.resumeState |= Integer.MIN_VALUE;
        return NotesScreenUtils.fetchUserClass(this);
    }
}
