/*
 * Resets a password-change form held in five MutableStates: loading is turned off and all three
 * password fields become empty strings. Variant 0 clears the status message to null, while any
 * other variant sets it to a success message.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFormAction implements Function0 {
    public final int variant;
    public final MutableState confirmPassword;
    public final MutableState currentPassword;
    public final MutableState statusMessage;
    public final MutableState isLoading;
    public final MutableState newPassword;

    /**
     * Parameter order is loading, status, current, new, confirm, then the variant. Swapping the
     * states would write a Boolean or null into a text field.
     */
    public ResetFormAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.variant = i;
        this.isLoading = mutableState;
        this.statusMessage = mutableState2;
        this.currentPassword = mutableState3;
        this.newPassword = mutableState4;
        this.confirmPassword = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.isLoading.setValue(false);
                this.statusMessage.setValue(null);
                this.currentPassword.setValue("");
                this.newPassword.setValue("");
                this.confirmPassword.setValue("");
                return Unit.INSTANCE;
            default:
                this.isLoading.setValue(false);
                this.statusMessage.setValue("Password changed successfully!");
                this.currentPassword.setValue("");
                this.newPassword.setValue("");
                this.confirmPassword.setValue("");
                return Unit.INSTANCE;
        }
    }
}
