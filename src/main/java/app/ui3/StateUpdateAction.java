/*
 * Performs one fixed update on a single state holder as a no-argument Kotlin function, with type
 * choosing the update. Most types write a constant true, false or null. Others flip a Boolean,
 * move a PaymentStep, or replace a QuizScreenState or PaymentState with a copy that has one flag
 * set to false. Every path returns Unit.
 */
package app.ui3;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.StateHelpers;

public final class StateUpdateAction implements Function0 {
    /**
     * Maps as follows: 0 and out-of-range values write null; 2, 4 to 7, 21, 23 to 25, 27 and 28
     * write false; 8 to 10, 22 and 26 write true; 1 and 11 to 14 toggle; 3 goes through
     * StateHelpers; 15 and 16 change the payment step; 17 to 20 copy a state object.
     */
    public final int type;
    /**
     * The holder that invoke reads and writes. The reference never changes, only the value inside
     * it.
     */
    public final s0.s0_2 state;

    public StateUpdateAction(s0.s0_2 state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        s0.s0_2 state = this.state;
        // Cases 1 and 11 to 14 need a non-null Boolean, case 15 a PaymentStep, 17 and 18 a
        // QuizScreenState, and 19 and 20 a PaymentState. A null Boolean or a wrong type throws at the
        // cast or the unboxing.
        switch (type) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                {
                    // Negates and writes first; the log then reads the holder again, so it prints
                    // the new value. For example, false becomes true and the log shows "expanded:
                    // true".
                    state.setValue(!(Boolean) state.getValue());
                    Log.d("EditProfile",
                            "Dropdown clicked, expanded: " + ((Boolean) state.getValue()).booleanValue());
                    return unit;
                }
            case 2:
                {
                    state.setValue(Boolean.FALSE);
                    Log.d("EditProfile", "Dropdown dismissed");
                    return unit;
                }
            case 3:
                // Hands the holder to StateHelpers.setState with false rather than writing it
                // here.
                StateHelpers.setState(state, false);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 12:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 13:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 14:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 15:
                {
                    List plans = PaymentScreenKt.plans;
                    // Steps back to the previous payment step.
                    int ordinal = ((PaymentStep) state.getValue()).ordinal();
                    // Ordinal 1 moves to PLANS, and ordinals 2 and 3 move to PAYMENT_METHOD. Any
                    // other ordinal, such as 0, leaves the value as it was.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                state.setValue(PaymentStep.PAYMENT_METHOD);
                            }
                        } else {
                            state.setValue(PaymentStep.PAYMENT_METHOD);
                        }
                    } else {
                        state.setValue(PaymentStep.PLANS);
                    }
                    return unit;
                }
            case 16:
                {
                    // Jumps to TRANSACTION_DETAILS whatever the current step is.
                    PaymentStep step = PaymentStep.TRANSACTION_DETAILS;
                    List plans = PaymentScreenKt.plans;
                    state.setValue(step);
                    return unit;
                }
            case 17:
                {
                    // The quiz screen state: only showError is cleared.
                    QuizScreenState quiz = (QuizScreenState) state.getValue();
                    // Rebuilds the state with the same subjects, loading, refreshing, error
                    // message and offline values, and false as the fifth argument. A null value
                    // throws NullPointerException.
                    state.setValue(quiz.copy(quiz.subjects, quiz.isLoading, quiz.isRefreshing, quiz.errorMessage, false,
                            quiz.isOffline));
                }
                return unit;
            case 18:
                {
                    QuizScreenState quiz = (QuizScreenState) state.getValue();
                    state.setValue(quiz.copy(quiz.subjects, quiz.isLoading, quiz.isRefreshing, quiz.errorMessage, false,
                            quiz.isOffline));
                }
                return unit;
            case 19:
                {
                    PaymentState payment = (PaymentState) state.getValue();
                    // Rebuilds the payment state with false as the second argument and every other
                    // field passed through as read.
                    state.setValue(payment.copy(payment.selectedPlan, false, payment.selectedMethod, payment.transactionId,
                            payment.isProcessing, payment.errorMessage, payment.successMessage));
                }
                return unit;
            case 20:
                {
                    PaymentState payment = (PaymentState) state.getValue();
                    state.setValue(payment.copy(payment.selectedPlan, false, payment.selectedMethod, payment.transactionId,
                            payment.isProcessing, payment.errorMessage, payment.successMessage));
                }
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            // Any type above 28 or below 0 clears the holder to null, the same as type 0.
            default:
                state.setValue(null);
                return unit;
        }
    }
}
