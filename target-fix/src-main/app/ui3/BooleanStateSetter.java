package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

/**
 * Every mode does the same thing: the argument is cast to Boolean and stored. A non-Boolean
 * argument throws ClassCastException, and null is stored as null.
 */
public final class BooleanStateSetter implements Function1 {
    public final int mode;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Boolean value = (Boolean) obj;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean value = (Boolean) obj;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean value = (Boolean) obj;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                Boolean value = (Boolean) obj;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
