// Stand-in for Material 3's theme (androidx.compose.material3): the colour scheme is kept as a
// value; MaterialTheme runs its content with it, in the scheme's on-background content colour.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Fifteen colour roles only, with no container roles, outlineVariant and others that Material 3's
 * ColorScheme has.
 */
open class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val error: Color,
    val onError: Color,
    val outline: Color,
) {
    /** A copy of [other]. */
    constructor(other: ColorScheme) : this(
        other.primary, other.onPrimary, other.secondary, other.onSecondary, other.tertiary, other.onTertiary,
        other.background, other.onBackground, other.surface, other.onSurface, other.surfaceVariant,
        other.onSurfaceVariant, other.error, other.onError, other.outline,
    )
}

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4),
    onPrimary: Color = Color(0xFFFFFFFF),
    secondary: Color = Color(0xFF625B71),
    onSecondary: Color = Color(0xFFFFFFFF),
    tertiary: Color = Color(0xFF7D5260),
    onTertiary: Color = Color(0xFFFFFFFF),
    background: Color = Color(0xFFFFFBFE),
    onBackground: Color = Color(0xFF1C1B1F),
    surface: Color = Color(0xFFFFFBFE),
    onSurface: Color = Color(0xFF1C1B1F),
    surfaceVariant: Color = Color(0xFFE7E0EC),
    onSurfaceVariant: Color = Color(0xFF49454F),
    error: Color = Color(0xFFB3261E),
    onError: Color = Color(0xFFFFFFFF),
    outline: Color = Color(0xFF79747E),
) = ColorScheme(
    primary, onPrimary, secondary, onSecondary, tertiary, onTertiary, background, onBackground, surface, onSurface,
    surfaceVariant, onSurfaceVariant, error, onError, outline,
)

fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFF),
    onPrimary: Color = Color(0xFF381E72),
    secondary: Color = Color(0xFFCCC2DC),
    onSecondary: Color = Color(0xFF332D41),
    tertiary: Color = Color(0xFFEFB8C8),
    onTertiary: Color = Color(0xFF492532),
    background: Color = Color(0xFF1C1B1F),
    onBackground: Color = Color(0xFFE6E1E5),
    surface: Color = Color(0xFF1C1B1F),
    onSurface: Color = Color(0xFFE6E1E5),
    surfaceVariant: Color = Color(0xFF49454F),
    onSurfaceVariant: Color = Color(0xFFCAC4D0),
    error: Color = Color(0xFFF2B8B5),
    onError: Color = Color(0xFF601410),
    outline: Color = Color(0xFF938F99),
) = ColorScheme(
    primary, onPrimary, secondary, onSecondary, tertiary, onTertiary, background, onBackground, surface, onSurface,
    surfaceVariant, onSurfaceVariant, error, onError, outline,
)

object MaterialTheme {
    // A plain global, swapped for the content's run and restored after, where Material 3 reads the
    // scheme from a composition local; typography and shapes are absent.
    var colorScheme: ColorScheme = lightColorScheme()
        private set

    @Composable
    operator fun invoke(colorScheme: ColorScheme = this.colorScheme, content: @Composable () -> Unit) {
        val outer = this.colorScheme
        this.colorScheme = colorScheme
        try {
            // Material 3's MaterialTheme does not set the content colour; this one sets it to
            // onBackground.
            ProvideContentColor(colorScheme.onBackground, content)
        } finally {
            this.colorScheme = outer
        }
    }
}
