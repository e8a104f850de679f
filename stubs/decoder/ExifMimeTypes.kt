// Stand-in for Coil's supportsExifOrientation (coil.decode.ExifUtils): the mime types whose exif
// orientation is read under ExifPolicy.RESPECT_PERFORMANCE.
package decoder

object ExifMimeTypes {
    @JvmField
    val supported: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
