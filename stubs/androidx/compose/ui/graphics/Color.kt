// Stand-in for Compose's Color (androidx.compose.ui.graphics): an sRGB colour held as its ARGB int.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    fun toArgb(): Int = value.toInt()

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x1_0000_0000)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFF)

fun Color.toArgb(): Int = value.toInt()
