package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui2.AppHelpers.UserDataFields
import app.ui2.AppHelpers.UserDataFieldsWide

/**
 * Draws the registration form; the field values and their validity flags live in caller-owned
 * MutableState objects, so this screen only reads and writes them.
 */
@Composable
fun WelcomeScreen(
    loading: Boolean,
    isTablet: Boolean,
    uiState: RegisterState,
    items: List<Any>,
    onSubmit: (UserRegistrationData) -> Unit,
    dataState: MutableState<UserRegistrationData>,
    emailValid: MutableState<Boolean>,
    passwordValid: MutableState<Boolean>,
    confirmValid: MutableState<Boolean>,
    enabled: MutableState<Boolean>
) {
    // Scrollable so the form stays reachable on short screens. Side padding is 48dp when loading
    // is true, otherwise 32dp on tablets and 24dp elsewhere.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = if (loading) 48.dp else if (isTablet) 32.dp else 24.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(if (isTablet) 60.dp else 40.dp))
        Text(
            text = "Welcome!",
            fontSize = if (isTablet) 32.sp else 24.sp,
            fontWeight = FontWeight.Bold,
            color = uiState.textColor,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Learn Smart, Grow Fast",
            fontSize = if (isTablet) 22.sp else 18.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.05.em,
            color = uiState.textColor.copy(alpha = 0.8f),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(if (isTablet) 48.dp else 32.dp))
        // Each branch holds its own remembered setters, so switching between them drops the old
        // callbacks and makes new ones.
        if (loading) {
            // The remembered setters have no keys, so they keep writing to the state objects seen
            // on first composition, even if other instances are passed in later.
            UserDataFields(
                dataState.value,
                remember { { data: UserRegistrationData -> dataState.value = data } },
                emailValid.value,
                remember { { valid: Boolean -> emailValid.value = valid } },
                passwordValid.value,
                remember { { valid: Boolean -> passwordValid.value = valid } },
                confirmValid.value,
                remember { { valid: Boolean -> confirmValid.value = valid } },
                items,
                uiState.primaryColor,
                isTablet
            )
        } else {
            UserDataFieldsWide(
                dataState.value,
                remember { { data: UserRegistrationData -> dataState.value = data } },
                emailValid.value,
                remember { { valid: Boolean -> emailValid.value = valid } },
                passwordValid.value,
                remember { { valid: Boolean -> passwordValid.value = valid } },
                confirmValid.value,
                remember { { valid: Boolean -> confirmValid.value = valid } },
                items,
                uiState.primaryColor,
                isTablet
            )
        }
        Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
        // Keyed on onSubmit, so a new callback replaces the old one. The state values are read at
        // click time, so the latest form data is submitted.
        Button(
            onClick = remember(onSubmit) {
                { if (!enabled.value) onSubmit(dataState.value) }
            },
            modifier = Modifier
                .fillMaxWidth(if (loading) 0.6f else 1f)
                .height(if (isTablet) 56.dp else 48.dp),
            enabled = !enabled.value,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = uiState.primaryColor,
                disabledContainerColor = Color.Gray
            )
        ) {
            Text(text = "Sign Up")
        }
        Spacer(modifier = Modifier.height(if (isTablet) 40.dp else 24.dp))
    }
}
