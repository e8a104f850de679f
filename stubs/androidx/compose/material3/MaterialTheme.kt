// Stand-in for Material 3's theme (androidx.compose.material3): the colour scheme is kept as a
// value; MaterialTheme runs its content.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ColorScheme(
    val primary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
)

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4),
    background: Color = Color(0xFFFFFBFE),
    onBackground: Color = Color(0xFF1C1B1F),
    surface: Color = Color(0xFFFFFBFE),
    onSurface: Color = Color(0xFF1C1B1F),
) = ColorScheme(primary, background, onBackground, surface, onSurface)

fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFF),
    background: Color = Color(0xFF1C1B1F),
    onBackground: Color = Color(0xFFE6E1E5),
    surface: Color = Color(0xFF1C1B1F),
    onSurface: Color = Color(0xFFE6E1E5),
) = ColorScheme(primary, background, onBackground, surface, onSurface)

object MaterialTheme {
    var colorScheme: ColorScheme = lightColorScheme()
        private set

    @Composable
    operator fun invoke(colorScheme: ColorScheme = this.colorScheme, content: @Composable () -> Unit) {
        this.colorScheme = colorScheme
        content()
    }
}
