// Invented names for Compose's colour and shape helpers (androidx.compose.ui.graphics): faces on
// Color.copy(alpha) and RectangleShape.
package l1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ColorAlphaKt {
    @JvmStatic fun c(alpha: Float, color: Long): Long = v_2.c(alpha, color)
}

/** copy(alpha) of a packed colour, as the Color the foundation modifiers take. */
object ColorUtils {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Color = Color(color).copy(alpha = alpha)
}

object Shapes {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
}
