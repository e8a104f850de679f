/*
 * Draws a centred, scrollable reset-password form. All of its changing state is passed in by the
 * caller as MutableState parameters, so this composable only reads and writes state it does not
 * own. Each keystroke writes email and clears emailError. The button passes the same state
 * objects, together with context, limiter and onResetRequest, to ResetEmailAction and invokes it.
 * Above the field, a notice card shows limitMessage when isResetAllowed is false; otherwise an
 * info card appears when resetsLeft is below 3. Widths and text sizes switch on isWideScreen and
 * isTablet, and the login row only calls onNavigateToLogin.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.DarkOutline
import theme.LightOutline

/**
 * The caller must pass the same MutableState instances on every recomposition. The email field's
 * onValueChange is remembered without keys, so it keeps writing to the email and emailError
 * objects it received first.
 */
@Composable
fun ResetPasswordContent(
    isWideScreen: Boolean,
    isTablet: Boolean,
    colors: ThemeColors7,
    isDarkTheme: Boolean,
    context: Context,
    limiter: n4.ResetEmailLimiter,
    onResetRequest: (String) -> Unit,
    onNavigateToLogin: () -> Unit,
    isResetAllowed: MutableState<Boolean>,
    limitMessage: MutableState<String?>,
    resetsLeft: MutableState<Int>,
    email: MutableState<String>,
    emailError: MutableState<String>,
    isSending: MutableState<Boolean>
) {
    // The column width is chosen in order: isWideScreen first, then isTablet, then phone. So a
    // wide tablet gets 0.4 of the width, a plain tablet 0.6, and a phone 0.85. Padding comes after
    // verticalScroll, so the 24 dp side margins sit inside the scrolled content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Main content column
        Column(
            modifier = Modifier
                .fillMaxWidth(if (isWideScreen) 0.4f else if (isTablet) 0.6f else 0.85f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header section
            Column(
                modifier = Modifier
                    .padding(bottom = if (isTablet) 48.dp else 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title is 32 sp on tablets and 28 sp otherwise; fontWeight is taken from
                // r2.j_2.f as it stands.
                Text(
                    text = "Reset Password",
                    color = colors.textPrimary,
                    fontSize = if (isTablet) 32.sp else 28.sp,
                    fontWeight = r2.j_2.f,
                    textAlign = TextAlign.Center
                )

                // Fixed 8 dp gap between the title and subtitle on every screen size.
                Spacer(modifier = Modifier.height(8.dp))

                // Line height follows font size by a fixed 6 sp on tablets (24 over 18) and 4 sp
                // on phones (20 over 16), so a wrapped subtitle keeps even spacing.
                Text(
                    text = "Enter your email to receive reset instructions",
                    color = colors.textSecondary,
                    fontSize = if (isTablet) 18.sp else 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = if (isTablet) 24.sp else 20.sp
                )
            }

            // Status messages
            if (!isResetAllowed.value) {
                // This branch wins over the info card whatever resetsLeft holds. While it shows,
                // the button below is also disabled, because its enabled flag requires
                // isResetAllowed.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = colors.noticeContainer)
                ) {
                    // A null limitMessage still shows this card, with empty text.
                    Text(
                        text = limitMessage.value ?: "",
                        modifier = Modifier.padding(16.dp),
                        color = colors.textPrimary
                    )
                }
            } else if (resetsLeft.value < 3) {
                // Shown only while a reset is allowed and after one was sent, while resetsLeft is
                // 0, 1 or 2; from the third tap onward this card is hidden.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = colors.infoContainer)
                ) {
                    // The text is fixed and does not show how many resets remain, even though
                    // resetsLeft is in scope.
                    Text(
                        text = "Check your inbox",
                        modifier = Modifier.padding(16.dp),
                        color = colors.textPrimary
                    )
                }
            }

            // Form elements
            OutlinedTextField(
                value = email.value,
                onValueChange = remember {
                    { newValue: String ->
                        email.value = newValue
                        // Clearing the error on every edit drops isError, the red icon tint and
                        // the supporting text on the next recomposition. They return only when
                        // something writes emailError again.
                        emailError.value = ""
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textStyle = TextStyle(fontSize = if (isTablet) 18.sp else 16.sp),
                label = { Text(text = "Email") },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Email,
                        contentDescription = null,
                        tint = if (emailError.value.isNotEmpty()) MaterialTheme.colorScheme.error else colors.primary
                    )
                },
                supportingText = if (emailError.value.isNotEmpty()) {
                    {
                        // The slot gets a lambda only while there is an error message, so an empty
                        // emailError never reserves a blank line under the field.
                        Text(
                            text = emailError.value,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                } else {
                    // Passing null rather than an empty lambda removes the supporting-text area
                    // entirely, so the field's height shrinks back when the error clears.
                    null
                },
                isError = emailError.value.isNotEmpty(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = colors.textPrimary,
                    unfocusedTextColor = colors.textPrimary,
                    cursorColor = colors.primary,
                    focusedBorderColor = colors.primary,
                    unfocusedBorderColor = if (isDarkTheme) DarkOutline else LightOutline,
                    focusedLabelColor = colors.primary,
                    unfocusedLabelColor = colors.textSecondary
                )
            )

            // Button
            Button(
                onClick = {
                    ResetEmailAction(context, limiter, onResetRequest, email, emailError, isResetAllowed, isSending, resetsLeft)
                        .invoke()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isTablet) 56.dp else 48.dp)
                    .padding(top = 8.dp),
                enabled = !isSending.value && isResetAllowed.value,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primary,
                    contentColor = colors.onPrimary,
                    disabledContainerColor = colors.textSecondary.copy(alpha = 0.5f),
                    disabledContentColor = colors.onPrimary.copy(alpha = 0.7f)
                )
            ) {
                // ResetEmailAction checks the email and the limit, then sets isSending before
                // calling onResetRequest, so the button is disabled from the next recomposition
                // until it clears isSending 3 s later.
                if (isSending.value) {
                    // The 24 dp spinner replaces the label while isSending is true. The button's
                    // height is applied before the 8 dp top padding, so the visible button is 48
                    // dp on tablets and 40 dp on phones.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = colors.onPrimary
                    )
                } else {
                    // The label repeats the title text and uses the same tablet/phone split as the
                    // field text, 18 sp and 16 sp.
                    Text(
                        text = "Reset Password",
                        color = colors.onPrimary,
                        fontSize = if (isTablet) 18.sp else 16.sp
                    )
                }
            }

            // Login link
            Row(
                modifier = Modifier
                    .padding(top = if (isTablet) 32.dp else 24.dp)
                    .clickable { onNavigateToLogin() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both texts sit in one clickable Row, so a tap anywhere on the line triggers
                // onNavigateToLogin. The trailing space in this string is the only gap between the
                // two words.
                Text(
                    text = "Remember password? ",
                    color = colors.textSecondary,
                    fontSize = if (isTablet) 16.sp else 14.sp
                )
                // Matches the prompt's size and is set apart by colour, r2.j_2.f weight and
                // x2.j_2.c decoration, all used as they stand.
                Text(
                    text = "Login",
                    color = colors.primary,
                    fontSize = if (isTablet) 16.sp else 14.sp,
                    fontWeight = r2.j_2.f,
                    textDecoration = x2.j_2.c
                )
            }

            // Because it sits inside the scrolled column, this spacer lets the login row scroll
            // clear of the bottom edge: 40 dp on tablets, 24 dp otherwise.
            Spacer(modifier = Modifier.height(if (isTablet) 40.dp else 24.dp))
        }
    }
}
