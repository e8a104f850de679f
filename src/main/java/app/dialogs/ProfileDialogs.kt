// The project's dialogs that R8 folded into android.support.v4.media.session.a_2 (d: edit profile) and
// com.bumptech.glide.c_2 (b: change email, c: change password); written from their callers
// (ScreenLambda 8 and 11, DialogLambda2) as plain AlertDialogs, since the project's own sheets are
// not yet in the build.
package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.ui3.EditableUserData
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth

/** Edit profile: name, username, class; checked as PendingAction 2 does, then [onSave]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditProfileDialog(onDismiss: Function0<*>, onSave: Function1<*, *>, dark: Boolean, background: Long, surface: Long, text: Long) {
    // All four fields start empty and nothing is prefilled from the current profile; remember
    // keeps them only while the dialog stays in the composition.
    val name = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val selectedClass = remember { mutableStateOf("") }
    // An empty error means no problem. Save recomputes it on every click, so a corrected field
    // clears the old message.
    val error = remember { mutableStateOf("") }
    // Save never closes the dialog itself; only Cancel and an outside dismissal call onDismiss.
    // Only name, username and class come from the fields, and the other EditableUserData values
    // are fixed blanks, "email", false and zeros.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                error.value = when {
                    // The checks run in order and stop at the first failure. Example: name "" with
                    // username "ab" shows only the name message.
                    name.value.isBlank() -> "Name cannot be empty"
                    username.value.isBlank() -> "Username cannot be empty"
                    // Nothing is trimmed, so length counts spaces: "ab" fails, while "abc" and "
                    // a" both pass.
                    username.value.length < 3 -> "Username must be at least 3 characters"
                    else -> ""
                }
                if (error.value.isEmpty()) {
                    (onSave as (EditableUserData) -> Any?)(
                        EditableUserData("", name.value, "", username.value, selectedClass.value, "", "", "", "", "email", false, 0L, 0, "")
                    )
                }
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
        title = { Text("Edit Profile", color = Color(text)) },
        text = {
            Column {
                OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("Full Name") })
                OutlinedTextField(value = username.value, onValueChange = { username.value = it }, label = { Text("Username") })
                // Class is free text with no check, so an empty or any typed value reaches onSave.
                OutlinedTextField(value = selectedClass.value, onValueChange = { selectedClass.value = it }, label = { Text("Class") })
                // The error line is shown only while the last Save click failed a check.
                if (error.value.isNotEmpty()) Text(error.value, color = Color(0xFFF44336))
            }
        },
        containerColor = Color(surface),
    )
}

/** Change email: re-authenticates with the password, then sends a verification to the new address. */
@Composable
fun ChangeEmailDialog(onDismiss: Function0<*>, currentEmail: String, loginMethod: String, dark: Boolean, border: Long, card: Long, label: Long) {
    val newEmail = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    // busy disables the confirm button from the start of a request until one of its listeners
    // fires, so each click sends at most one request chain.
    val busy = remember { mutableStateOf(false) }
    // A google login hides the confirm button and the fields, leaving only a notice and Cancel.
    val google = loginMethod == "google"
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            if (!google) TextButton(enabled = !busy.value, onClick = {
                val email = newEmail.value.trim()
                message.value = when {
                    // The address is trimmed once and that trimmed value is used both for every
                    // check and for the request. The first failing check wins, in this order:
                    // blank, pattern, same as current, password blank.
                    email.isBlank() -> "Please enter a new email address"
                    !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() -> "Please enter a valid email address"
                    email == currentEmail -> "New email cannot be the same as current email"
                    // The password is only checked for blankness and is never trimmed.
                    password.value.isBlank() -> "Please enter your current password"
                    else -> ""
                }
                val user = FirebaseAuth.getInstance().currentUser
                if (message.value.isEmpty()) {
                    // The user is read on every click after the field checks pass; a null user
                    // only sets a message and sends no request.
                    if (user == null) {
                        message.value = "No authenticated user found"
                    } else {
                        busy.value = true
                        // The credential uses the account's own email and falls back to
                        // currentEmail. Any reauthentication failure shows the same fixed text,
                        // whatever its exception. The email step runs only inside this success
                        // listener.
                        user.reauthenticate(EmailAuthProvider.getCredential(user.email ?: currentEmail, password.value))
                            .addOnSuccessListener {
                                // verifyBeforeUpdateEmail sends a link to the new address, and the
                                // account's email changes only once that link is followed.
                                user.verifyBeforeUpdateEmail(email)
                                    .addOnSuccessListener {
                                        // Every listener resets busy, so the button becomes usable
                                        // again after any outcome.
                                        busy.value = false
                                        // On success the dialog stays open with this note, and the
                                        // fields keep their values.
                                        message.value = "Verification email sent to $email. Please check your inbox."
                                    }
                                    .addOnFailureListener { busy.value = false; message.value = it.message ?: "Failed to update email" }
                            }
                            .addOnFailureListener { busy.value = false; message.value = "Invalid current password" }
                    }
                }
            }) { Text("Change Email") }
        },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
        title = { Text("Change Email", color = Color(label)) },
        text = {
            Column {
                if (google) {
                    Text("Google accounts can't change their email here.", color = Color(label))
                } else {
                    // The current address is shown as passed in, not read from FirebaseAuth.
                    Text("Current: $currentEmail", color = Color(label))
                    OutlinedTextField(value = newEmail.value, onValueChange = { newEmail.value = it }, label = { Text("Enter new email address") })
                    // Only the password field is masked; the new address stays visible.
                    OutlinedTextField(
                        value = password.value, onValueChange = { password.value = it }, label = { Text("Enter current password") },
                        visualTransformation = PasswordVisualTransformation()
                    )
                }
                // One line carries both validation errors and request results, in the same label
                // colour.
                if (message.value.isNotEmpty()) Text(message.value, color = Color(label))
            }
        },
        containerColor = Color(card),
    )
}

/** Change password: re-authenticates with the current password, then sets the new one. */
@Composable
fun ChangePasswordDialog(onDismiss: Function0<*>, loginMethod: String, dark: Boolean, border: Long, card: Long, label: Long) {
    val current = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    // With a google login, as in ChangeEmailDialog, the confirm button and the fields are replaced
    // by a notice.
    val google = loginMethod == "google"
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            if (!google) TextButton(enabled = !busy.value, onClick = {
                message.value = when {
                    // The first failing check wins. Example: new "abc12" with confirm "abc12"
                    // fails on length before the match check, and "abcdef" with "abcdeg" gives
                    // "Passwords do not match".
                    current.value.isBlank() -> "Please enter your current password"
                    // Length counts every character, spaces included, since nothing is trimmed.
                    newPassword.value.length < 6 -> "Password must be at least 6 characters long"
                    newPassword.value != confirm.value -> "Passwords do not match"
                    else -> ""
                }
                val user = FirebaseAuth.getInstance().currentUser
                val email = user?.email
                if (message.value.isEmpty()) {
                    // A user without an email address gets the same message, because the
                    // credential below needs one.
                    if (user == null || email == null) {
                        message.value = "No authenticated user found"
                    } else {
                        busy.value = true
                        // The new password is read into a local at click time, so later edits to
                        // the field do not change what updatePassword receives.
                        val password = newPassword.value
                        // Reauthentication with the typed current password must succeed first; any
                        // failure shows "Invalid current password".
                        user.reauthenticate(EmailAuthProvider.getCredential(email, current.value))
                            .addOnSuccessListener {
                                // updatePassword runs only inside the reauthentication's success
                                // listener.
                                user.updatePassword(password)
                                    .addOnSuccessListener { busy.value = false; message.value = "Password changed successfully!" }
                                    .addOnFailureListener { busy.value = false; message.value = it.message ?: "Failed to change password" }
                            }
                            .addOnFailureListener { busy.value = false; message.value = "Invalid current password" }
                    }
                }
            }) { Text("Change Password") }
        },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
        title = { Text("Change Password", color = Color(label)) },
        text = {
            Column {
                if (google) {
                    Text("Google accounts have no password to change here.", color = Color(label))
                } else {
                    // A single PasswordVisualTransformation masks all three fields.
                    val hidden = PasswordVisualTransformation()
                    OutlinedTextField(value = current.value, onValueChange = { current.value = it }, label = { Text("Enter current password") }, visualTransformation = hidden)
                    OutlinedTextField(value = newPassword.value, onValueChange = { newPassword.value = it }, label = { Text("Enter new password") }, visualTransformation = hidden)
                    OutlinedTextField(value = confirm.value, onValueChange = { confirm.value = it }, label = { Text("Confirm new password") }, visualTransformation = hidden)
                }
                // Validation errors, success and server failure messages all share this one line.
                if (message.value.isNotEmpty()) Text(message.value, color = Color(label))
            }
        },
        containerColor = Color(card),
    )
}
