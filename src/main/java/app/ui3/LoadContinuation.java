/*
 * Holds the state of a suspended DateSheetKt.fetchUserClass call. On resume it keeps the value in
 * result, sets the sign bit of label and re-enters fetchUserClass with itself.
 */
package app.ui3;

/** Continuation for DateSheetKt.fetchUserClass. */
public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public LoadContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override public Object invokeSuspend(Object arg0) {
        result = arg0;
        label |= Integer.MIN_VALUE;
        return DateSheetKt.fetchUserClass(this);
    }
}
