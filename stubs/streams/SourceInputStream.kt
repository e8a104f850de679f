// Stand-in for Okio's BufferedSource.inputStream() (RealBufferedSource's anonymous InputStream),
// under the name the decoder uses; kind is R8's merge index (1 = the buffered-source stream).
package streams

import okio.BufferedSource
import java.io.InputStream

class SourceInputStream(source: BufferedSource, kind: Int) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() = stream.close()
}
