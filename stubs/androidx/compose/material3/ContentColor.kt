// Stand-in for Material 3's content colour (androidx.compose.material3): the colour that text and
// icons take when they name none; containers provide theirs to their content.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor = compositionLocalOf { Color.Black }

/** Runs [content] with [color] as its content colour, where it is specified. */
@Composable
internal fun ProvideContentColor(color: Color, content: @Composable () -> Unit) {
    if (color == Color.Unspecified) content() else CompositionLocalProvider(LocalContentColor provides color, content = content)
}

/** The content colour that goes with [background]: the scheme's on-colour for its colours, else black or white by lightness. */
fun contentColorFor(background: Color): Color {
    val scheme = MaterialTheme.colorScheme
    // A colour with no match gets black or white by lightness here. Material 3's contentColorFor
    // returns LocalContentColor.current for any colour its scheme lacks.
    return when (background) {
        scheme.primary -> scheme.onPrimary
        scheme.secondary -> scheme.onSecondary
        scheme.surface -> scheme.onSurface
        scheme.background -> scheme.onBackground
        scheme.error -> scheme.onError
        Color.Unspecified, Color.Transparent -> Color.Unspecified
        else -> if (0.299f * background.red + 0.587f * background.green + 0.114f * background.blue > 0.5f) Color.Black else Color.White
    }
}
