// Obfuscated name for Compose's ColorKt and RectangleShapeKt (androidx.compose.ui.graphics): a is
// RectangleShape, d(argb) is Color(argb), B(colour) is toArgb.
package l1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object o0_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): Long = Color(argb and 0xFFFFFFFF).value

    @JvmStatic fun B(color: Long): Int = Color(color).toArgb()
}
