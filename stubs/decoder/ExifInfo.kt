// Stand-in for Coil's ExifData (coil.decode.ExifUtils): the rotation and mirroring an image's exif
// orientation asks for.
package decoder

class ExifInfo(val rotationDegrees: Int, val isFlipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifInfo(0, false)
    }
}
