package app.ui3;

public final class LoadContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public LoadContinuation3(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores obj and sets the sign bit of label, then re-enters DateSheetKt.fetchUserClass with
     * this.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DateSheetKt.fetchUserClass(this);
    }
}
