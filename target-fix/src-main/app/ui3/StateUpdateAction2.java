package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that writes an updated copy of the registration state and then clears the loading flag.
 * Both variants run the same steps.
 */
public final class StateUpdateAction2 implements Function0 {
    public final int variant;
    public final String message;
    public final Function1 onLoadingChanged;
    public final Function1 onUpdate;
    public final UserRegistrationData state;

    public StateUpdateAction2(Function1 function1, UserRegistrationData userRegistrationData, String str, Function1 function12, int i) {
        this.variant = i;
        this.onUpdate = function1;
        this.state = userRegistrationData;
        this.message = str;
        this.onLoadingChanged = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Keeps the first four fields from state and replaces only the fifth with message.
                this.onUpdate.invoke(this.state.copy(this.state.getFullName(), this.state.getEmail(), this.state.getPassword(), this.state.getConfirmPassword(), this.message));
                // Loading is cleared only after the new state has been handed to onUpdate.
                this.onLoadingChanged.invoke(false);
                return Unit.INSTANCE;
            default:
                this.onUpdate.invoke(this.state.copy(this.state.getFullName(), this.state.getEmail(), this.state.getPassword(), this.state.getConfirmPassword(), this.message));
                this.onLoadingChanged.invoke(false);
                return Unit.INSTANCE;
        }
    }
}
