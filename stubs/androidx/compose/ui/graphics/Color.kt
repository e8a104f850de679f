// Stand-in for Compose's Color (androidx.compose.ui.graphics): an sRGB colour held as its ARGB int
// in the low 32 bits of a Long; Unspecified sets bit 32.
package androidx.compose.ui.graphics

/**
 * value holds the ARGB int in its low 32 bits; Compose's Color is a ULong that holds an sRGB
 * colour's ARGB in the high 32 bits, so packed values differ.
 */
@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = channel(24)
    val red: Float get() = channel(16)
    val green: Float get() = channel(8)
    val blue: Float get() = channel(0)

    private fun channel(shift: Int): Float = ((value ushr shift) and 0xFF).toFloat() / 255f

    fun toArgb(): Int = value.toInt()

    /** This colour with the given channels (0..1) replaced. */
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun toString(): String =
        if (this == Unspecified) "Color.Unspecified" else "Color(%08X)".format(value.toInt())

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x1_0000_0000)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFF)

/** A colour from its packed value, as a Long read back from a Color. */
fun Color(value: ULong): Color = Color(value.toLong())

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun byte(f: Float) = (f.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color((byte(alpha) shl 24) or (byte(red) shl 16) or (byte(green) shl 8) or byte(blue))
}

fun Color.toArgb(): Int = value.toInt()

val Color.isSpecified: Boolean get() = this != Color.Unspecified
