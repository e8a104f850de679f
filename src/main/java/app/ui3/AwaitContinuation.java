package app.ui3;

import app.testpapers.TestPaperUtils;

/** Continuation for TestPaperUtils.fetchUserClass. */
public final class AwaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public AwaitContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override public Object invokeSuspend(Object arg0) {
        result = arg0;
        // Keeps the resume value, sets the top bit of label, then re-enters fetchUserClass with
        // this continuation.
        label |= Integer.MIN_VALUE;
        return TestPaperUtils.fetchUserClass(this);
    }
}
