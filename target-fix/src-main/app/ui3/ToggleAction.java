package app.ui3;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0–4 call the Function1 with the negated value. Kind 5, set only by the Function0
 * constructor, calls the Function0 only when value is false.
 */
public final class ToggleAction implements Function0 {
    public final int kind;
    public final boolean value;
    public final Function callback;

    /**
     * kind must be 0–4 here. Any other value reaches the default branch, which casts the Function1
     * to Function0.
     */
    public ToggleAction(Function1 function1, boolean value, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.value = value;
    }

    @Override // tf.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(Boolean.valueOf(!this.value));
                break;
            case 1:
                ((Function1) this.callback).invoke(Boolean.valueOf(!this.value));
                break;
            case 2:
                ((Function1) this.callback).invoke(Boolean.valueOf(!this.value));
                break;
            case 3:
                ((Function1) this.callback).invoke(Boolean.valueOf(!this.value));
                break;
            case 4:
                ((Function1) this.callback).invoke(Boolean.valueOf(!this.value));
                break;
            default:
                Function0 function0 = (Function0) this.callback;
                if (!this.value) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public ToggleAction(Function0 function0, boolean value) {
        this.kind = 5;
        this.value = value;
        this.callback = function0;
    }
}
