// Stand-in for Material 3's dividers (androidx.compose.material3): a View of the thickness in the
// divider colour, across its parent.
package androidx.compose.material3

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DividerDefaults {
    val Thickness: Dp = 1.dp
    /**
     * Outline at half alpha here, whereas Material 3's divider colour is the scheme's
     * outlineVariant, a role this ColorScheme lacks.
     */
    val color: Color get() = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    emitDivider(modifier, thickness, color, horizontal = true)

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    emitDivider(modifier, thickness, color, horizontal = false)

private fun emitDivider(modifier: Modifier, thickness: Dp, color: Color, horizontal: Boolean) {
    val line = View(currentComposerImpl.context)
    if (color != Color.Unspecified) line.setBackgroundColor(color.toArgb())
    currentComposerImpl.emit(line, modifier)
    // Sizes the modifier left at wrap-content: across the parent, thickness thick.
    val lp = line.layoutParams
    val across = ViewGroup.LayoutParams.MATCH_PARENT
    val thick = thickness.toPx(line)
    if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) lp.width = if (horizontal) across else thick
    if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) lp.height = if (horizontal) thick else across
    line.layoutParams = lp
}
