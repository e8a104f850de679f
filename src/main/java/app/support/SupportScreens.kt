package app.support

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer

/** Shared screens and theme helpers of the support and settings parts. */
object SupportScreens {
    /** True when the system is in dark mode. */
    @JvmStatic
    fun isDarkTheme(composer: Composer?): Boolean = isSystemInDarkTheme()
}
