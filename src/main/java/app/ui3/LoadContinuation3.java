package app.ui3;

public final class LoadContinuation3 extends mf.c_2 {
    public Object result;
    public int label;

    public LoadContinuation3(kf.c_2 continuation) {
        super(continuation);
    }

    /**
     * Stores obj and sets the sign bit of label, then re-enters GazetteScreens.fetchUserClass with
     * this.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GazetteScreens.fetchUserClass(this);
    }
}
