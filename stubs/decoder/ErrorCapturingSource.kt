// Stand-in for Coil's ExceptionCatchingSource (coil.decode.BitmapFactoryDecoder), under the name the
// decoder uses: keeps the first read failure, since BitmapFactory swallows it and returns null.
package decoder

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ErrorCapturingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
