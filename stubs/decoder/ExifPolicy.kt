// Stand-in for Coil's ExifOrientationPolicy (coil.decode): 0 never reads exif, 1 only for the
// types in ExifMimeTypes.supported, 2 always.
package decoder

enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }
