// Stand-in for Coil's ImageSource (coil.decode), under the name the decoder uses: the encoded bytes
// to decode and what is known of where they came from.
package decoder

import okio.Source

class ImageSource(private val source: Source, private val metadata: SourceMetadata? = null) {
    fun source(): Source = source

    fun metadata(): SourceMetadata? = metadata
}

/** Coil's ImageSource.Metadata. */
abstract class SourceMetadata
