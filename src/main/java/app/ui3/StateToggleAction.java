/*
 * Runs a stored action against a MutableState in one of four ways chosen by variant: set true then
 * act, act only while false, step a PaymentStep state, or set false then act. State writes come
 * before the action, so the action reads the new value.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import errors.UnexpectedValueException;
import kotlin.Unit;

public final class StateToggleAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableState state;

    public StateToggleAction(Function0 action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                this.action.invoke();
                break;
            case 1:
                // The state must hold a Boolean; when it holds true the call does nothing.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                break;
            case 2:
                MutableState mutableState = this.state;
                PaymentStep planStep = (PaymentStep) mutableState.getValue();
                // Ordinal 0 runs the action and leaves the state alone; ordinal 1 moves to PLANS;
                // ordinals 2 and 3 both move to PAYMENT_METHOD; any other ordinal throws
                // UnexpectedValueException, so a new PaymentStep constant needs a branch here.
                int ordinal = planStep.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new UnexpectedValueException(4);
                            }
                            mutableState.setValue(PaymentStep.PAYMENT_METHOD);
                        } else {
                            mutableState.setValue(PaymentStep.PAYMENT_METHOD);
                        }
                    } else {
                        mutableState.setValue(PaymentStep.PLANS);
                    }
                } else {
                    this.action.invoke();
                }
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
