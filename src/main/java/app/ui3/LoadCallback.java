/*
 * Takes the result of a board load and writes it into four shared states, the same way for every
 * mode.
 */
package app.ui3;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import runtime.MutableState;

/**
 * The answer to a board load started by DialogActionCallback (list, error message, from cache).
 * Modes 1 and 2 are the results boards (BoardSelection), 4 and 5 the slip boards (SlipScreens);
 * all of them store the list (empty when none came), the error, and switch loading and the third
 * flag (the dialog or the refresh flag) off.
 */
public final class LoadCallback implements Function3 {
    public final int mode;
    public final MutableState listState;
    public final MutableState loadingState;
    public final MutableState flagState;
    public final MutableState errorState;

    public LoadCallback(MutableState listState, MutableState loadingState, MutableState flagState,
            MutableState errorState, int mode) {
        this.mode = mode;
        this.listState = listState;
        this.loadingState = loadingState;
        this.flagState = flagState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object list, Object error, Object cached) {
        // A null list is stored as an empty list, so readers of listState never see null.
        listState.setValue(list != null ? list : Collections.emptyList());
        // The error is stored as given, so a successful load with a null error clears any earlier
        // message.
        errorState.setValue(error);
        // Both flags go false whatever the outcome, so a failed load also stops the spinner and
        // ends the dialog or the refresh.
        loadingState.setValue(Boolean.FALSE);
        flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
