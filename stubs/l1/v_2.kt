// Obfuscated name for Compose's Color class (androidx.compose.ui.graphics) as R8 left it: the boxed
// colour (a is its value), its constants as packed Longs, c(alpha, colour) = copy(alpha),
// d(a, b) = equals, k = toString; i is the class's stability int. A face on Color.
package l1

import androidx.compose.ui.graphics.Color

@JvmInline
value class v_2(val a: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value
        @JvmField val c: Long = Color.Gray.value
        @JvmField val d: Long = Color.White.value
        @JvmField val e: Long = Color.Red.value
        @JvmField val g: Long = Color.Transparent.value
        @JvmField val i: Int = 0

        @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color).copy(alpha = alpha).value

        @JvmStatic fun d(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun k(color: Long): String = Color(color).toString()
    }
}
