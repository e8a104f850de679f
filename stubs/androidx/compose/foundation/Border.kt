// Stand-in for Compose's borders (androidx.compose.foundation): kept in the modifier chain; the
// stand-in draws no border.
package androidx.compose.foundation

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val color: Color)

fun Modifier.border(width: Dp, color: Color, shape: Shape? = null): Modifier = this

fun Modifier.border(border: BorderStroke, shape: Shape? = null): Modifier = this
