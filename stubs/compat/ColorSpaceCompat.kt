// Stand-in for Coil's BitmapFactory.Options colour-space helper (API 26+), under the name the decoder
// uses: sets inPreferredColorSpace.
package compat

import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import androidx.annotation.RequiresApi

object ColorSpaceCompat {
    @RequiresApi(26)
    @JvmStatic
    fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
