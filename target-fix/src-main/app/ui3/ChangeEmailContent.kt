package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Change-email sheet. All editable values live in the caller's MutableState holders, so typing and
 * messages write back to the caller and survive recomposition of this class.
 */
class ChangeEmailContent(
    val showProgress: Boolean,
    val colors: LayoutDimensions,
    val currentEmail: String,
    val onSubmit: () -> Unit,
    val textColor: Color,
    val successMessage: MutableState<String>,
    val errorMessage: MutableState<String>,
    val labelColor: Color,
    val newEmail: MutableState<String>,
    val password: MutableState<String>,
    val passwordVisible: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The messages' colours: the sheet's accent, and the text colour on the white button label.
        val palette = ChangePasswordParams(colors.horizontalPadding, 0xFFD32F2F, 0xFF2E7D32, textColor.value, 0xFFFFFFFF, textColor.value)
        // Scroll is applied before padding, so the 24dp padding sits inside the scrolling area and
        // moves with the content.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle
            Box(
                modifier = Modifier.width(40.dp).height(4.dp)
                    .background(Color.Gray.copy(alpha = 0.3f), RoundedCornerShape(2.dp))
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Change Email", color = textColor, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                // Both this icon and the outlined button at the bottom invoke onSubmit; this one
                // stays enabled while loading.
                IconButton(onClick = onSubmit) {
                    ColoredContent(5, textColor)()
                }
            }
            // showProgress swaps the input section for this card; the two are never shown
            // together.
            if (showProgress) {
                // Shares its background colour with the error card below.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))
                ) {
                    CancelOrWarningContent(colors, 1).invoke(this, currentComposer, 0)
                }
            }
            // Success and error are checked separately, so both cards appear when both messages
            // are non-empty; an empty string hides a card.
            if (successMessage.value.length > 0) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFE8F5E8))
                ) {
                    EmailChangeContent(palette, successMessage as s0.s0_2<Any?>, 0)(this, currentComposer as s0.o_2, 0)
                }
            }
            if (errorMessage.value.length > 0) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))
                ) {
                    EmailChangeContent(palette, errorMessage as s0.s0_2<Any?>, 1)(this, currentComposer as s0.o_2, 0)
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    "Current Email",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = labelColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5))
                ) {
                    TextContent(0, colors, currentEmail)(this)
                }
            }
            if (!showProgress) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        "New Email",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Reading value here subscribes this composable, so each keystroke recomposes
                    // it with the new text.
                    val value = newEmail.value
                    // Next moves focus on to the password field; no keyboardActions are set, so
                    // Done on the password field does not submit the form.
                    OutlinedTextField(
                        value = value,
                        onValueChange = { newEmail.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("Enter new email") },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = textColor,
                            unfocusedTextColor = textColor,
                            focusedBorderColor = Color(colors.horizontalPadding),
                            unfocusedBorderColor = Color.Gray
                        )
                    )
                }
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        "Current Password",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    val value1 = password.value
                    OutlinedTextField(
                        value = value1,
                        onValueChange = { password.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("Enter your password") },
                        trailingIcon = { StateToggleContent(passwordVisible, 16)() },
                        visualTransformation = if (passwordVisible.value) {
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = textColor,
                            unfocusedTextColor = textColor,
                            focusedBorderColor = Color(colors.horizontalPadding),
                            unfocusedBorderColor = Color.Gray
                        )
                    )
                }
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFF3F4F6))
                ) {
                    Text(
                        "A verification link will be sent to your new email.",
                        modifier = Modifier.padding(12.dp),
                        fontSize = 12.sp
                    )
                }
                Button(
                    onClick = remember(currentEmail) {
                        @Suppress("UNCHECKED_CAST")
                        FormSubmitAction(
                            currentEmail, newEmail as MutableState<Any?>, errorMessage as MutableState<Any?>,
                            password as MutableState<Any?>, successMessage as MutableState<Any?>,
                            isLoading as MutableState<Any?>, 2
                        )
                    },
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    enabled = !isLoading.value,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(colors.horizontalPadding))
                ) {
                    // The content follows isLoading, the same holder that disables this button.
                    EmailChangeContent(palette, isLoading as s0.s0_2<Any?>, 2)(this, currentComposer as s0.o_2, 0)
                }
            }
            // Disabled while isLoading is true, unlike the top icon, which calls the same onSubmit
            // at any time.
            OutlinedButton(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !isLoading.value,
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, Color(colors.horizontalPadding))
            ) {
                CancelOrWarningContent(colors, 0).invoke(this, currentComposer, 0)
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
