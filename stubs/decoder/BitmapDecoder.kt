// Stand-in for Coil's BitmapFactoryDecoder (coil.decode), under the name the app uses: what one decode
// reads (the source, the request's options, the exif policy); the decode itself is
// ActionDispatcher tag 3.
package decoder

import imageoptions.ImageOptions

class BitmapDecoder(val input: ImageSource, val options: ImageOptions, val exifPolicy: ExifPolicy = ExifPolicy.RESPECT_PERFORMANCE)
