// Stand-in for Compose's BorderStroke and border modifier (androidx.compose.foundation): a border is
// drawn as a stroked foreground drawable of the view, in the shape's corners.
package androidx.compose.foundation

import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.onView
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val brush: Brush) {
    fun copy(width: Dp = this.width, brush: Brush = this.brush): BorderStroke = BorderStroke(width, brush)
}

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = border(border.width, border.brush, shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = border(width, SolidColor(color), shape)

fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = onView { view ->
    val outline = shape.drawable(SolidColor(Color.Transparent), view) as? GradientDrawable ?: GradientDrawable()
    // A gradient brush draws black here, where the library paints the border with the brush
    // itself.
    val color = (brush as? SolidColor)?.value ?: Color.Black
    outline.setStroke(width.toPx(view), color.toArgb())
    view.foreground = outline
}
