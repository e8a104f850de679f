// Stand-in for Coil's shared paint for transformed bitmaps (coil.decode.BitmapFactoryDecoder):
// bitmap filtering on.
package decoder

import android.graphics.Paint

object DecodePaints {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
