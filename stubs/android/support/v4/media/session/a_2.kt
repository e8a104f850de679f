// Obfuscated name for an R8-merged bag of static helpers (several libraries); here only H, Coil's
// Bitmap.Config.isHardware (coil.util.Bitmaps).
package android.support.v4.media.session

import android.graphics.Bitmap
import android.os.Build

object a_2 {
    /** True when [config] is HARDWARE (API 26+). */
    @JvmStatic
    fun H(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
