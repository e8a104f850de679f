// Obfuscated names for Compose's IntRect (i), LayoutDirection (k_2) and DpOffset's toString (f_2)
// (androidx.compose.ui.unit), as a popup's position provider uses them.
package y2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** IntRect: pixel bounds; a() is topLeft as a packed IntOffset. */
class i(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top

    fun a(): Long = IntOffset(left, top).packedValue

    override fun equals(other: Any?) =
        other is i && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    override fun hashCode() = ((left * 31 + top) * 31 + right) * 31 + bottom

    override fun toString() = "IntRect.fromLTRB($left, $top, $right, $bottom)"
}

/** LayoutDirection. */
enum class k_2 { Ltr, Rtl }

object f_2 {
    /** DpOffset.toString: x in the high 32 bits, y in the low, each a Dp's float. */
    @JvmStatic
    fun a(packed: Long): String {
        val x = Float.fromBits((packed shr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        return if (x.isNaN() && y.isNaN()) "DpOffset.Unspecified" else "(${Dp(x)}, ${Dp(y)})"
    }
}
