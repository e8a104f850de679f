package app.ui3;

import com.google.android.gms.tasks.OnFailureListener;
import runtime.MutableState;

/**
 * Any kind takes the default branch. Every failure resets the year selection state the same way,
 * and the exception is not read.
 */
public final class ErrorResetListener implements OnFailureListener {
    public final int kind;
    public final MutableState errorState;

    public ErrorResetListener(MutableState errorState, int kind) {
        this.kind = kind;
        this.errorState = errorState;
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            default:
                Object cities = GazetteScreens.cities;
                MutableState mutableState2 = this.errorState;
                // Passes null or false for the first five properties, with mask 15, keeping the
                // rest of the current state.
                mutableState2.setValue(GazetteYearSelectionState.copy((GazetteYearSelectionState) mutableState2.getValue(), null, null, false, null, false, 15));
                return;
        }
    }
}
