// Obfuscated name for Compose's RoundedCornerShapeKt: a(radius) is RoundedCornerShape(radius.dp).
package g0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e {
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
    @JvmStatic fun a(radius: Int): RoundedCornerShape = RoundedCornerShape(Dp(radius.toFloat()))
}
