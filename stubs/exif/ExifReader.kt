// Stand-in for androidx.exifinterface's ExifInterface as Coil reads it (coil.decode.ExifUtils),
// under the name the decoder uses: the orientation tag, read once, through android.media.ExifInterface.
package exif

import android.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    /**
     * This stub uses the platform ExifInterface, whose stream constructor needs API 24; androidx's
     * does not.
     */
    private val orientation: Int by lazy {
        ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    }

    /** The exif orientation, 1 to 8; 1 (normal) when the tag is absent. */
    fun readOrientation(): Int = orientation
}
