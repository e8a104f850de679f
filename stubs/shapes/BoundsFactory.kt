// Invented name for Compose UI's Rect(offset, size) (androidx.compose.ui.geometry).
package shapes

import geometry.Bounds

object BoundsFactory {
    /** A rectangle at [offset] (Offset, packed) of [size] (Size, packed). */
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): Bounds {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return Bounds(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}
