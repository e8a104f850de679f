/*
 * Runs whatever Function0 the shared Compose state holds at the moment back is pressed, so the
 * handler can change without re-registering this callback.
 */
package app.ui.compose;

import activity.BackPressedCallback;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends BackPressedCallback {
    public final MutableState lambdaState;

    public BackPressCallback(MutableState lambdaState, boolean enabled) {
        super(enabled);
        this.lambdaState = lambdaState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) lambdaState.getValue()).invoke();
    }
}
