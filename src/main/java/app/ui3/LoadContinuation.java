package app.ui3;

/** Continuation for BoardSelection.fetchUserClass. */
public final class LoadContinuation extends mf.ContinuationImpl {
    public int label;
    public Object result;

    public LoadContinuation(kf.Continuation completion) {
        super(completion);
    }

    @Override public Object invokeSuspend(Object arg0) {
        result = arg0;
        // Keeps the resume value, sets the top bit of label, then re-enters fetchUserClass.
        label |= Integer.MIN_VALUE;
        return BoardSelection.fetchUserClass(this);
    }
}
