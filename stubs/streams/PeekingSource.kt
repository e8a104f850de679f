// Stand-in for Okio's PeekSource (okio.BufferedSource.peek), under the name the decoder uses: reads
// ahead of [upstream] without consuming it, so upstream still starts at the same byte.
package streams

import okio.BufferedSource
import okio.Source

class PeekingSource(upstream: BufferedSource) : Source by upstream.peek()
