// Stand-in for Coil's Options (coil.request), under the name the decoder uses: the request's decode
// settings.
package imageoptions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import sizing.Scale
import sizing.TargetSize

class ImageOptions(
    val context: Context,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val colorSpace: ColorSpace? = null,
    val size: TargetSize = TargetSize.ORIGINAL,
    val scale: Scale = Scale.FIT,
    val allowInexactSize: Boolean = false,
    val allowRgb565: Boolean = false,
    val premultipliedAlpha: Boolean = true,
)
