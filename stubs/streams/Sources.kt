// Stand-in for Okio's buffer() (okio.Okio.buffer), under the name the decoder uses: a face on the
// okio jar that OkHttp brings.
package streams

import okio.BufferedSource
import okio.Source
import okio.buffer

object Sources {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
