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
                MutableState mutableState2 = this.errorState;
                // Mask 15 keeps the first four properties of the current state; only isLoadingUrls
                // is cleared.
                GazetteYearSelectionState current = (GazetteYearSelectionState) mutableState2.getValue();
                mutableState2.setValue(current.copy(current.selectedBoard, current.selectedYear, current.showBottomSheet, current.availableUrls, false));
                return;
        }
    }
}
