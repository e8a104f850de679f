// Obfuscated name for Compose's ColorKt and RectangleShapeKt (androidx.compose.ui.graphics): a is
// RectangleShape, d(argb) is Color(argb), B(colour) is toArgb;
// o is DrawScope.drawOutline (OutlineKt).
package l1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object o0_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): Long = Color(argb and 0xFFFFFFFF).value

    @JvmStatic fun B(color: Long): Int = Color(color).toArgb()

    /** DrawScope.drawOutline(outline, color) with its defaults: the outline's path filled in the colour. */
    @JvmStatic
    fun o(scope: n1.d_2, outline: l0_2, color: Long) {
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.color = Color(color).toArgb()
        scope.canvas.drawPath(outline.path, paint)
    }
}
