// Stand-in for androidx.compose.ui.geometry.Size (Compose UI geometry).
package androidx.compose.ui.geometry

/** A width and height in float pixels: the width's bits in the high 32 bits, the height's in the low. */
@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())

    override fun toString() = "Size($width, $height)"
}

fun Size(width: Float, height: Float): Size =
    Size((width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xFFFFFFFFL))
