package app.ui3;

/**
 * Runs the wrapped action once and returns Unit, discarding the action's result. Every mode,
 * including values outside 0..9, does the same; the mode only tells instances apart.
 */
public final class ActionDelegate implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public ActionDelegate(kotlin.jvm.functions.Function0 function0, int mode) {
        this.mode = mode;
        this.action = function0;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
