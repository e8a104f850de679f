package app.ui3;

import java.util.List;

/** Resets the form state after a verification email or a payment submission. */
public final class VerificationResultAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState status;
    public final androidx.compose.runtime.MutableState feedback;
    public final androidx.compose.runtime.MutableState input;
    public final int kind;

    public VerificationResultAction(androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState status, androidx.compose.runtime.MutableState feedback, androidx.compose.runtime.MutableState input, int kind) {
        this.kind = kind;
        this.isLoading = isLoading;
        this.status = status;
        this.feedback = feedback;
        this.input = input;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState inputState = this.input;
        androidx.compose.runtime.MutableState feedbackState = this.feedback;
        androidx.compose.runtime.MutableState statusState = this.status;
        androidx.compose.runtime.MutableState loadingState = this.isLoading;
        // Both kinds turn loading off first and clear input last.
        switch (i) {
            case 0:
                loadingState.setValue(Boolean.FALSE);
                // This reads status before the next line clears it; swapping the two lines would
                // put an empty address in the message. status must hold a String, or the cast
                // throws.
                feedbackState.setValue("Verification email sent to " + (String) statusState.getValue() + ". Please check your inbox and verify your new email.");
                statusState.setValue("");
                inputState.setValue("");
                return unit;
            default:
                List plans = PaymentScreenKt.plans;
                loadingState.setValue(Boolean.FALSE);
                statusState.setValue("Payment details submitted! Your subscription will be activated within 24 hours after verification.");
                feedbackState.setValue("");
                inputState.setValue("");
                return unit;
        }
    }
}
