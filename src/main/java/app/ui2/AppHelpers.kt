/*
 * Gathers helpers used by the ui3 classes: opening a home card's screen by title, unwrapping a
 * failed coroutine result, and the sign-up screen with its form fields. SignUpScreen holds the
 * form data and three validity flags in remembered state and passes them to WelcomeScreen. The
 * field composables never keep data themselves. Each edit builds a new UserRegistrationData, hands
 * it to onDataChange through RecordFieldSetter or a copy, and each check reports a Boolean through
 * its own callback. The caller therefore owns all the state, and the fields redraw from whatever
 * it passes back.
 */
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import android.content.Intent
import android.util.Log
import android.content.res.Configuration
import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.ui3.ClassOption
import app.ui3.RecordFieldSetter
import app.ui3.RegisterState
import app.ui3.UserRegistrationData
import app.ui3.WelcomeScreen
import app.ui3.confirmPasswordLabel
import app.ui3.emailLabel
import app.ui3.passwordLabel
import com.renletec.notes.Registration

/** App-wide helpers called from the ui3 classes. */
object AppHelpers {
    /**
     * The screen each home card opens, by the card's title. Names, not classes, so a card whose
     * screen is not in the build yet logs instead of failing to compile.
     */
    private val cardActivities = mapOf(
        "Notes" to "Notes",
        "Text Books" to "TextBooks",
        "Past Papers" to "PastPapers",
        "Test Papers" to "TestPapers",
        "Guess Papers" to "ObneTro",
        "Pairing Scheme" to "PairingScheme",
        "Date Sheet" to "DateSheet",
        "Roll No Slip" to "Slip",
        "Result" to "Result",
        "Gazette" to "Gazette",
        "Quiz" to "Quiz",
        "Study Tasks" to "StudyTaskActivity"
    )

    /** Opens the screen of the home card titled [title]; an unknown title is logged and ignored. */
    @JvmStatic
    fun openCardActivity(context: Context, title: String) {
        // The lookup is exact, case included; for example, "Study Tasks" gives StudyTaskActivity,
        // while "study tasks" finds nothing and is only logged.
        val name = cardActivities[title]
        if (name == null) {
            Log.w("AppHelpers", "No screen for card: $title")
            return
        }
        // setClassName with a Context takes the package name from that context and the full class
        // name from the string. No new-task flag is added, so the context is expected to be an
        // Activity.
        context.startActivity(Intent().setClassName(context, "com.renletec.notes.$name"))
    }

    /**
     * Rethrows the failure a coroutine was resumed with (kotlin.Result's failure box); any other
     * value passes.
     */
    @JvmStatic
    fun throwIfFailed(result: Any?) {
        // Matching by class name avoids naming kotlin.Result's internal Failure type. A successful
        // Result is stored as its plain value, so success values, Unit and null all return
        // normally.
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            // The stored Throwable is read through the public exception field by reflection and
            // thrown unchanged, without wrapping.
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    // ─── sign-up ───────────────────────────────────────────────────────────

    /**
     * The sign-up screen of Registration: the form of WelcomeScreen, whose Sign Up hands the
     * entered data to [onSubmit] (CallbackRouter case 15), and a Login link that runs [onBack].
     */
    @JvmStatic
    @Composable
    fun SignUpScreen(changed: Int, composer: Composer?, onBack: Function0<*>, onSubmit: Function1<*, *>) {
        // Reading LocalConfiguration makes this recompose when the window rotates or resizes, so
        // the landscape and width checks below are re-evaluated then.
        val configuration = LocalConfiguration.current
        // All five fields start empty and the three flags start true, so no error shows before the
        // user types.
        val dataState = remember { mutableStateOf(UserRegistrationData("", "", "", "", "")) }
        val emailValid = remember { mutableStateOf(true) }
        val passwordValid = remember { mutableStateOf(true) }
        val confirmValid = remember { mutableStateOf(true) }
        // The local context is cast directly to Registration, so this screen must be composed
        // inside that activity for submitting to be read.
        val submitting = (LocalContext.current as Registration).submitting
        val scheme = MaterialTheme.colorScheme
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A window 600dp or wider counts as a tablet and 599dp does not; landscape comes from
            // the orientation alone. The state holders are passed whole, not their current values.
            @Suppress("UNCHECKED_CAST")
            WelcomeScreen(
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
                configuration.screenWidthDp >= 600,
                RegisterState(scheme.onBackground, scheme.primary),
                ClassOption.values().map { it.label },
                onSubmit as (UserRegistrationData) -> Unit,
                dataState, emailValid, passwordValid, confirmValid, submitting
            )
            // The Login link runs onBack only; it does not clear the form state held above.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Already have an account? ")
                Text("Login", modifier = Modifier.clickable { onBack() }, color = scheme.primary)
            }
        }
    }

    /** The registration fields one under another; each check shows its message below its field. */
    @JvmStatic
    @JvmName("UserDataFields")
    @Composable
    fun UserDataFields(
        data: UserRegistrationData,
        onDataChange: Function1<*, *>,
        emailValid: Boolean,
        onEmailValid: Function1<*, *>,
        passwordValid: Boolean,
        onPasswordValid: Function1<*, *>,
        confirmValid: Boolean,
        onConfirmValid: Function1<*, *>,
        classes: List<*>,
        primaryColor: Color,
        isTablet: Boolean,
        composer: Composer? = null,
        changed: Int = 0
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The type numbers go unchanged to RecordFieldSetter. This layout uses 3 for the name,
            // 0 for the email, and 1 and 2 for the passwords; UserDataFieldsWide uses 7, 4, 5 and
            // 6 for the same fields.
            NameField(data, onDataChange, 3)
            EmailField(data, onDataChange, emailValid, onEmailValid, 0)
            PasswordFields(data, onDataChange, passwordValid, onPasswordValid, confirmValid, onConfirmValid, 1)
            // ClassField takes no type number, because it builds the changed data itself through
            // copy.
            ClassField(data, onDataChange, classes, primaryColor)
        }
    }

    /** The same fields with name and email, and the two passwords, side by side. */
    @JvmStatic
    @JvmName("UserDataFieldsWide")
    @Composable
    fun UserDataFieldsWide(
        data: UserRegistrationData,
        onDataChange: Function1<*, *>,
        emailValid: Boolean,
        onEmailValid: Function1<*, *>,
        passwordValid: Boolean,
        onPasswordValid: Function1<*, *>,
        confirmValid: Boolean,
        onConfirmValid: Function1<*, *>,
        classes: List<*>,
        primaryColor: Color,
        isTablet: Boolean,
        composer: Composer? = null,
        changed: Int = 0
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row {
                // Equal weights split the width left after the 8dp spacer; for example, a 408dp
                // row gives each field 200dp.
                Box(modifier = Modifier.weight(1f)) { NameField(data, onDataChange, 7) }
                Spacer(modifier = Modifier.width(8.dp))
                Box(modifier = Modifier.weight(1f)) { EmailField(data, onDataChange, emailValid, onEmailValid, 4) }
            }
            // The password pair stays full width below the row, with confirm under password as in
            // the narrow layout.
            PasswordFields(data, onDataChange, passwordValid, onPasswordValid, confirmValid, onConfirmValid, 5)
            ClassField(data, onDataChange, classes, primaryColor)
        }
    }

    /**
     * The untyped callback is cast once here so every field builds its RecordFieldSetter the same
     * way. A callback with another parameter type fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setter(onDataChange: Function1<*, *>, data: UserRegistrationData, type: Int) =
        RecordFieldSetter(onDataChange as (UserRegistrationData) -> Unit, data, type)

    /**
     * The name has no check and no error state, unlike the email and password fields.
     */
    @Composable
    private fun NameField(data: UserRegistrationData, onDataChange: Function1<*, *>, type: Int) {
        OutlinedTextField(
            value = data.fullName,
            onValueChange = setter(onDataChange, data, type),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Full Name") },
            singleLine = true
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun EmailField(
        data: UserRegistrationData, onDataChange: Function1<*, *>, emailValid: Boolean, onEmailValid: Function1<*, *>, type: Int
    ) {
        // The setter is built from the data of this composition, so each edit starts from the
        // values currently shown.
        val set = setter(onDataChange, data, type)
        OutlinedTextField(
            value = data.email,
            onValueChange = {
                set(it)
                (onEmailValid as (Boolean) -> Unit)(it.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(it).matches())
            },
            modifier = Modifier.fillMaxWidth(),
            label = emailLabel,
            isError = !emailValid,
            singleLine = true
        )
        // The message depends on the emailValid the caller passes back, not on the check just run,
        // so it appears once the caller stores false.
        if (!emailValid) Text("Enter valid email", color = MaterialTheme.colorScheme.error)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun PasswordFields(
        data: UserRegistrationData, onDataChange: Function1<*, *>,
        passwordValid: Boolean, onPasswordValid: Function1<*, *>,
        confirmValid: Boolean, onConfirmValid: Function1<*, *>, type: Int
    ) {
        // The confirm field uses type + 1, which gives 2 in the narrow layout and 6 in the wide
        // one.
        val setPassword = setter(onDataChange, data, type)
        val setConfirm = setter(onDataChange, data, type + 1)
        // Each password edit also reruns the confirm check against the new text it, not
        // data.password, which still holds the old value in this composition. For example, with
        // confirm "abc123", typing the password up to "abc123" makes confirmValid true. The length
        // rule rejects "abc12" (5 characters) and accepts "abc123".
        OutlinedTextField(
            value = data.password,
            onValueChange = {
                setPassword(it)
                (onPasswordValid as (Boolean) -> Unit)(it.isEmpty() || it.length >= 6)
                (onConfirmValid as (Boolean) -> Unit)(data.confirmPassword.isEmpty() || data.confirmPassword == it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = passwordLabel,
            isError = !passwordValid,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation()
        )
        if (!passwordValid) Text("Password must be 6+ characters", color = MaterialTheme.colorScheme.error)
        // Confirm is compared with data.password, the value now shown; an empty confirm field
        // counts as matching.
        OutlinedTextField(
            value = data.confirmPassword,
            onValueChange = {
                setConfirm(it)
                (onConfirmValid as (Boolean) -> Unit)(it.isEmpty() || it == data.password)
            },
            modifier = Modifier.fillMaxWidth(),
            label = confirmPasswordLabel,
            isError = !confirmValid,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation()
        )
        if (!confirmValid) Text("Passwords don't match", color = MaterialTheme.colorScheme.error)
    }

    /** The class picker: a choice goes into the data and closes the menu. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ClassField(data: UserRegistrationData, onDataChange: Function1<*, *>, classes: List<*>, color: Color) {
        // Each ClassField instance has its own menu state, which starts closed whenever the field
        // enters composition.
        val expanded = remember { mutableStateOf(false) }
        Spacer(modifier = Modifier.height(8.dp))
        Box {
            OutlinedButton(onClick = { expanded.value = true }, modifier = Modifier.fillMaxWidth()) {
                // ifEmpty shows the placeholder until a class is chosen, because selectedClass
                // starts as "".
                Text(data.selectedClass.ifEmpty { "Select Class *" }, color = color)
            }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // Items appear in list order, and each element is cast to String both for display
                // and when picked.
                for (option in classes) {
                    // A pick copies the data with only selectedClass changed, passes the copy to
                    // onDataChange, and then closes the menu.
                    DropdownMenuItem(
                        text = { Text(option as String) },
                        onClick = {
                            (onDataChange as (UserRegistrationData) -> Unit)(data.copy(selectedClass = option as String))
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }

    /** The close icon (Icons.Filled.Close). */
    @JvmStatic
    fun getCloseIcon(): ImageVector = Icons.Filled.Close
}
