/*
 * Handles a password-reset email request from a Compose screen. It checks the typed email and
 * honours a rate-limit flag held in resetAllowedState. Each accepted attempt is recorded in the
 * limiter's SharedPreferences, the remaining-count and allowed states are updated, the email goes
 * to onEmailSent, and TimerCoroutine starts with the sending state. Validation errors go to
 * errorState, and a blocked request only shows a short toast (duration 0 is Toast.LENGTH_SHORT).
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.widget.Toast;
import kotlin.Unit;
import n4.ResetEmailLimiter;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetEmailAction implements Function0 {
    public final Context context;
    public final ResetEmailLimiter limiter;
    public final Function1 onEmailSent;
    public final MutableState emailState;
    public final MutableState errorState;
    public final MutableState resetAllowedState;
    public final MutableState sendingState;
    public final MutableState remainingState;

    public ResetEmailAction(Context context, ResetEmailLimiter limiter, Function1 onEmailSent, MutableState emailState, MutableState errorState, MutableState resetAllowedState, MutableState sendingState, MutableState remainingState) {
        this.context = context;
        this.limiter = limiter;
        this.onEmailSent = onEmailSent;
        this.emailState = emailState;
        this.errorState = errorState;
        this.resetAllowedState = resetAllowedState;
        this.sendingState = sendingState;
        this.remainingState = remainingState;
    }

    @Override
    public final Object invoke() {
        ResetEmailLimiter limiter = this.limiter;
        SharedPreferences prefs = limiter.preferences;
        MutableState emailState = this.emailState;
        // Checks run in order and the first failure stops the request: first empty text, then text
        // that Patterns.EMAIL_ADDRESS does not fully match, then the rate-limit flag.
        if (((String) emailState.getValue()).length() == 0) {
            this.errorState.setValue("Please enter your email");
        } else if (!Patterns.EMAIL_ADDRESS.matcher((String) emailState.getValue()).matches()) {
            this.errorState.setValue("Please enter a valid email");
        } else {
            MutableState resetAllowedState = this.resetAllowedState;
            // When resetAllowedState is false, only the toast is shown: nothing is counted, stored
            // or sent.
            if (!(Boolean) resetAllowedState.getValue()) {
                Toast.makeText(this.context, "Rate limit exceeded. Please wait.", 0).show();
            } else {
                Boolean sending = Boolean.TRUE;
                MutableState sendingState = this.sendingState;
                sendingState.setValue(sending);
                // Record this attempt so later requests can be throttled
                long currentTimeMillis = System.currentTimeMillis();
                int i = prefs.getInt("reset_email_count", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("reset_email_count", i + 1);
                editor.putLong("last_reset_time", currentTimeMillis);
                editor.apply();
                // SharedPreferences.apply updates the in-memory values at once, so this read
                // already sees the new count. A stored 2 becomes 3 and gives max(0, 0) = 0
                // remaining, and any count above 3 also gives 0.
                int remaining = Math.max(0, 3 - prefs.getInt("reset_email_count", 0));
                this.remainingState.setValue(remaining);
                // Asked only after the write above, so if the limiter reads the same preferences
                // it sees the attempt just recorded.
                Boolean resetAllowed = limiter.isResetAllowed();
                resetAllowedState.setValue(resetAllowed);
                String email = (String) this.emailState.getValue();
                // onEmailSent runs before TimerCoroutine is launched, on the thread that called
                // invoke.
                this.onEmailSent.invoke(email);
                // sendingState, set to TRUE above, is handed to TimerCoroutine.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimerCoroutine(sendingState, null, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
