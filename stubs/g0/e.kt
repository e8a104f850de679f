// Obfuscated name for Compose's RoundedCornerShapeKt (androidx.compose.foundation.shape): a face on
// RoundedCornerShape. a is CircleShape; a(dp) and a(percent) the one-size shapes; b the four-corner
// one with its default mask.
package g0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, default: Int): RoundedCornerShape {
        fun dp(bit: Int, v: Float) = Dp(if (default and (1 shl bit) != 0) 0f else v)
        return RoundedCornerShape(dp(0, topStart), dp(1, topEnd), dp(2, bottomEnd), dp(3, bottomStart))
    }
}
