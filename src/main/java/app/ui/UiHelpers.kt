/*
 * Builds the sign-in screens in Compose. LoginScreenWithState owns the guest-form state and draws
 * LoginScreen; LoginScreen's SKIP only sets that state, which makes the guest dialog appear above
 * the form. LoginScreen keeps its own field and error state and hands the state holders to
 * FormSubmitAction for the login button. Google, forgot-password and create-account taps go
 * straight to the caller's callbacks. Progress flags come from the caller and each one only
 * disables its matching button. The callbacks arrive as untyped function values and are cast to
 * their expected shapes when invoked.
 */
package app.ui

import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui3.AuthButtonContent
import app.ui3.ButtonColors3
import app.ui3.ClassOption
import app.ui3.FieldLabelContent
import app.ui3.FormSubmitAction
import app.ui3.GuestSignInForm
import app.ui3.LoginParams

/** Screens of the sign-in flow. */
object UiHelpers {

    /**
     * The login screen and the guest form it opens: email and password (checked by
     * FormSubmitAction mode 0, then [onLogin]), LOGIN, SKIP (opens the guest form, whose
     * "Continue as Guest" calls [onGuest] with name and class), Google, forgot password and
     * create account.
     */
    @JvmStatic
    @Composable
    fun LoginScreenWithState(
        onLogin: Function3<*, *, *, *>,
        onGoogle: Function0<*>,
        onGuest: Function2<*, *, *>,
        onForgotPassword: Function0<*>,
        onCreateAccount: Function0<*>,
        prefs: SharedPreferences,
        isLoading: Boolean?,
        isGoogleInProgress: Boolean?,
        isGuestInProgress: Boolean?,
        composer: Composer?,
        changed: Int,
        default: Int
    ) {
        // This state lives here rather than in LoginScreen so the dialog, drawn after LoginScreen,
        // can read it. remember without keys keeps it across recompositions but not after the
        // screen leaves composition.
        val showGuestForm = remember { mutableStateOf(false) }
        val guestName = remember { mutableStateOf<Any?>("") }
        val guestClass = remember { mutableStateOf<Any?>("") }
        // The open flag of the class menu is handed to GuestSignInForm along with the name and
        // class; this method only sets its starting value of false.
        val classMenuExpanded = remember { mutableStateOf<Any?>(false) }
        // A null progress flag counts as not busy, because null == true is false. isLoading and
        // isGoogleInProgress are converted the same way in the call below.
        val guestBusy = isGuestInProgress == true
        // The skip callback passed in only shows the guest form; onGuest is not called until the
        // dialog's confirm button is pressed.
        LoginScreen(
            onLogin, onGoogle, { showGuestForm.value = true }, onForgotPassword, onCreateAccount, prefs,
            isLoading == true, isGoogleInProgress == true, guestBusy, composer, changed
        )
        if (showGuestForm.value) {
            val scheme = MaterialTheme.colorScheme
            // LoginParams receives the raw packed values (Color.value) of four roles in this
            // order: onSurfaceVariant, primary, surface, onSurface. They come from whatever
            // MaterialTheme encloses this call.
            val style = LoginParams(scheme.onSurfaceVariant.value, scheme.primary.value, scheme.surface.value, scheme.onSurface.value)
            // Tapping outside or pressing Cancel hides the form but keeps the typed name and
            // class, because their state lives above the dialog. Confirming passes the current
            // strings to onGuest, even empty ones, and does not hide the dialog.
            AlertDialog(
                onDismissRequest = { showGuestForm.value = false },
                title = { Text("Guest") },
                text = {
                    GuestSignInForm(
                        style, guestBusy, guestName as s0.s0_2, classMenuExpanded as s0.s0_2,
                        guestClass as s0.s0_2, ClassOption.values().map { it.label }
                    ).invoke(currentComposer, 0)
                },
                confirmButton = {
                    Button(
                        onClick = {
                            @Suppress("UNCHECKED_CAST")
                            (onGuest as (String, String) -> Any?)(guestName.value as String, guestClass.value as String)
                        },
                        enabled = !guestBusy
                    ) {
                        Text("Continue as Guest")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showGuestForm.value = false }) { Text("Cancel") }
                }
            )
        }
    }

    /**
     * The login form itself; [onSkip] opens the guest form. The email field starts with the
     * last signed-in address kept in [prefs].
     */
    @JvmStatic
    @Composable
    fun LoginScreen(
        onLogin: Function3<*, *, *, *>,
        onGoogle: Function0<*>,
        onSkip: Function0<*>,
        onForgotPassword: Function0<*>,
        onCreateAccount: Function0<*>,
        prefs: SharedPreferences,
        isLoading: Boolean,
        isGoogleInProgress: Boolean,
        isGuestInProgress: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        // The saved address is read once, on first composition, so later changes to user_email
        // don't reach the field while it stays composed. A missing key yields the "" default, and
        // the ?: turns a null result into "" as well.
        val email = remember { mutableStateOf<Any?>(prefs.getString("user_email", "") ?: "") }
        // An empty error string means no error; both isError and the message under each field test
        // for emptiness.
        val emailError = remember { mutableStateOf<Any?>("") }
        val password = remember { mutableStateOf<Any?>("") }
        val passwordError = remember { mutableStateOf<Any?>("") }
        // rememberMe starts true and goes to FormSubmitAction with the other states; password
        // visibility starts hidden.
        val rememberMe = remember { mutableStateOf<Any?>(true) }
        val passwordVisible = remember { mutableStateOf<Any?>(false) }
        // Button colours follow the system dark setting, not the darkTheme flag that AppTheme was
        // given.
        val colors = ButtonColors3(isSystemInDarkTheme())
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each keystroke clears the email error, so a message shows only until the next edit.
            OutlinedTextField(
                value = email.value as String,
                onValueChange = {
                    email.value = it
                    emailError.value = ""
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email") },
                isError = (emailError.value as String).isNotEmpty(),
                singleLine = true
            )
            if ((emailError.value as String).isNotEmpty()) {
                Text(emailError.value as String, color = MaterialTheme.colorScheme.error)
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The password is masked unless passwordVisible holds true, and the same state holder
            // goes to the trailing FieldLabelContent.
            OutlinedTextField(
                value = password.value as String,
                onValueChange = {
                    password.value = it
                    passwordError.value = ""
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Password") },
                isError = (passwordError.value as String).isNotEmpty(),
                singleLine = true,
                visualTransformation = if (passwordVisible.value == true) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = { FieldLabelContent(passwordVisible as s0.s0_2, colors).invoke(currentComposer, 0) }
            )
            if ((passwordError.value as String).isNotEmpty()) {
                Text(passwordError.value as String, color = MaterialTheme.colorScheme.error)
            }
            // Forgot-password is clickable text rather than a button, so it has no disabled state
            // and still responds while isLoading is true.
            Text(
                "Forgot Password?",
                modifier = Modifier.padding(vertical = 8.dp).clickable { onForgotPassword() },
                color = MaterialTheme.colorScheme.primary
            )
            // FormSubmitAction receives the state holders themselves rather than their current
            // strings, along with onLogin and mode 0.
            Button(
                onClick = FormSubmitAction(onLogin, email, emailError, password, passwordError, rememberMe, 0),
                modifier = Modifier.fillMaxWidth(),
                enabled = !isLoading
            ) {
                // The third argument tells AuthButtonContent which button it fills: 0 for login, 1
                // for skip, 2 for Google. The flag before it is the same one that disables that
                // button.
                AuthButtonContent(isLoading, colors, 0).invoke(this)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Each button is disabled only by its own flag; for example, SKIP stays enabled while
            // a Google sign-in is in progress.
            OutlinedButton(onClick = { onSkip() }, modifier = Modifier.fillMaxWidth(), enabled = !isGuestInProgress) {
                AuthButtonContent(isGuestInProgress, colors, 1).invoke(this)
            }
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedButton(onClick = { onGoogle() }, modifier = Modifier.fillMaxWidth(), enabled = !isGoogleInProgress) {
                AuthButtonContent(isGoogleInProgress, colors, 2).invoke(this)
            }
            Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Don't have an account? ")
                Text(
                    "Create Account",
                    modifier = Modifier.clickable { onCreateAccount() },
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }

    /**
     * A plain confirm dialog: [content] as its text and one OK button, enabled when [enabled],
     * which calls [onDismiss]; dismissing the dialog calls it too.
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(content: Function2<*, *, *>, onDismiss: Function0<*>, enabled: Boolean, composer: Composer?, changed: Int) {
        // Tapping outside and pressing OK both call onDismiss. enabled affects only the OK button,
        // so tapping outside still dismisses when it is false.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            text = {
                @Suppress("UNCHECKED_CAST")
                (content as (Any?, Any?) -> Any?)(currentComposer, 0)
            },
            confirmButton = {
                TextButton(onClick = { onDismiss() }, enabled = enabled) { Text("OK") }
            }
        )
    }
}
