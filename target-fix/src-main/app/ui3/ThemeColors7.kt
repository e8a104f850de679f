package app.ui3

import androidx.compose.ui.graphics.Color

/**
 * Colours of the reset-password screen (ResetPasswordContent). The second version of its pieces
 * (ButtonLabelLambda, EmailFieldContent) reads three of them as packed values under other names.
 */
class ThemeColors7(
    val textPrimary: Color,
    val textSecondary: Color,
    val primary: Color,
    val onPrimary: Color,
    val noticeContainer: Color,
    val infoContainer: Color
) {
    @JvmField val backgroundColor: Long = onPrimary.value
    @JvmField val onSurfaceColor: Long = textPrimary.value
    @JvmField val surfaceColor: Long = textSecondary.value
}
