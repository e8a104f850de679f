package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for DateSheetKt.fetchUserClass. It keeps the resumed result and the label between
 * suspensions.
 */
public final class ResumableContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;

    public ResumableContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as being resumed.
        this.label |= 0x80000000;
        // Resumes by calling fetchUserClass again with this same frame.
        return DateSheetKt.fetchUserClass(this);
    }
}
