// Stand-ins for Compose UI's Offset and Rect (androidx.compose.ui.geometry) under the invented
// names their callers use: a point packed as Offset packs it, and a rectangle.
package geometry

/** Offset: x's bits in the high 32 bits, y's in the low. */
@JvmInline
value class Point(val packed: Long) {
    companion object {
        /**
         * Only x is unpacked in this stub; Compose's Offset also gives y.
         */
        @JvmStatic
        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}

/** Rect. */
class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
