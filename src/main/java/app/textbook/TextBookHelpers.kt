package app.textbook

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.ui3.ResetPasswordContent
import app.ui3.ThemeColors7
import n4.ResetEmailLimiter

/** Screens and helpers shared by several activities. */
object TextBookHelpers {

    /**
     * The forgotten-password screen of ForgetPassword: ResetPasswordContent with its state. The
     * form is open while [limiter] allows another reset email; [onSubmit] sends it, [onBack] goes
     * back to Login.
     */
    @JvmStatic
    @Composable
    fun ResetPasswordScreen(
        onSubmit: Function1<*, *>,
        onBack: Function0<*>,
        limiter: ResetEmailLimiter,
        composer: Composer?,
        changed: Int
    ) {
        val configuration = LocalConfiguration.current
        val scheme = MaterialTheme.colorScheme
        val colors = ThemeColors7(
            scheme.onBackground, scheme.onSurfaceVariant, scheme.primary, scheme.onPrimary,
            scheme.errorContainer, scheme.primaryContainer
        )
        val allowed = remember { mutableStateOf(limiter.isResetAllowed()) }
        val limitMessage = remember { mutableStateOf<String?>("Rate limit exceeded. Please wait.") }
        val remaining = remember { mutableStateOf(maxOf(0, 3 - limiter.preferences.getInt("reset_email_count", 0))) }
        val email = remember { mutableStateOf("") }
        val emailError = remember { mutableStateOf("") }
        val isSending = remember { mutableStateOf(false) }
        @Suppress("UNCHECKED_CAST")
        ResetPasswordContent(
            configuration.screenWidthDp >= 840,
            configuration.screenWidthDp >= 600,
            colors,
            isSystemInDarkTheme(),
            LocalContext.current,
            limiter,
            onSubmit as (String) -> Unit,
            { onBack() },
            allowed, limitMessage, remaining, email, emailError, isSending
        )
    }
}
