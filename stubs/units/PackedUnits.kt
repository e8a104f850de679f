// Invented name for Compose's IntOffset (androidx.compose.ui.unit): IntOffset's plus on packed
// values.
package units

object IntOffsets {
    /** IntOffset.plus: x and y added, packed. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
