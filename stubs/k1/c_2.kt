// Obfuscated name of an R8-merged class of Compose's Offset operations (androidx.compose.ui.geometry)
// on the packed value (x in the high 32 bits, y in the low): d x, e y, j times, a copy$default.
package k1

/**
 * Its a gives the one value to every coordinate it replaces, whereas Compose's Offset.copy takes x
 * and y separately.
 */
object c_2 {
    private fun pack(x: Float, y: Float): Long = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun d(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic fun e(offset: Long): Float = Float.fromBits(offset.toInt())

    /** offset * [operand]. */
    @JvmStatic fun j(operand: Float, offset: Long): Long = pack(d(offset) * operand, e(offset) * operand)

    /** copy(x, y) with [value] for the coordinates whose mask bit is clear (bit 1 x, bit 2 y). */
    @JvmStatic
    fun a(offset: Long, value: Float, mask: Int): Long =
        pack(if (mask and 1 != 0) d(offset) else value, if (mask and 2 != 0) e(offset) else value)
}
