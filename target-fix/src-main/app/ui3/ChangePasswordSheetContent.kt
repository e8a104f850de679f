package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The change-password sheet, the twin of ChangeEmailContent: current, new and confirmed password,
 * checked and sent by FormSubmitAction mode 3. A Google user ([isGoogleUser]) gets the warning
 * instead of the form.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChangePasswordSheetContent(
    isGoogleUser: Boolean,
    params: ChangePasswordParams,
    onDismiss: () -> Unit,
    textColor: Color,
    passwordVisible: MutableState<Boolean>,
    isLoading: MutableState<Boolean?>,
    successMessage: MutableState<String?>,
    currentPassword: MutableState<String?>,
    newPasswordVisible: MutableState<Boolean?>,
    errorMessage: MutableState<String?>,
    newPassword: MutableState<String?>,
    confirmPassword: MutableState<String?>,
    confirmVisible: MutableState<Boolean?>
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Change Password", color = textColor, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        if (isGoogleUser) {
            PasswordChangeContent(params, 1).invoke(this, currentComposer, 0)
        } else {
            if (!successMessage.value.isNullOrEmpty()) {
                PasswordChangeContent2(params, successMessage as s0.s0_2<Any?>, 0).invoke(this, currentComposer, 0)
            }
            if (!errorMessage.value.isNullOrEmpty()) {
                Text(errorMessage.value ?: "", color = Color(params.warningColor))
            }
            PasswordField("Current Password", currentPassword, passwordVisible.value)
            PasswordField("New Password", newPassword, newPasswordVisible.value == true)
            PasswordField("Confirm New Password", confirmPassword, confirmVisible.value == true)
            Button(
                onClick = FormSubmitAction(
                    isLoading, currentPassword as MutableState<Any?>, errorMessage as MutableState<Any?>,
                    newPassword as MutableState<Any?>, confirmPassword as MutableState<Any?>,
                    successMessage as MutableState<Any?>, 3
                ),
                modifier = Modifier.fillMaxWidth(),
                enabled = isLoading.value != true
            ) {
                PasswordChangeContent2(params, isLoading as s0.s0_2<Any?>, 2).invoke(this, currentComposer, 0)
            }
        }
        OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), enabled = isLoading.value != true) {
            PasswordChangeContent(params, 0).invoke(this, currentComposer, 0)
        }
    }
}

@Composable
private fun PasswordField(label: String, value: MutableState<String?>, visible: Boolean) {
    OutlinedTextField(
        value = value.value ?: "",
        onValueChange = { value.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation()
    )
}
