// Stand-in for Coil's ExifInterfaceInputStream (coil.decode): passes the stream through to the exif
// reader and reports a large available() so the reader does not stop early.
package decoder

import java.io.InputStream

class ExifInputStream(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = 1024 * 1024 * 1024

    override fun close() = delegate.close()
}
