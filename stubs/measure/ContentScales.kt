// Invented name for Compose's ContentScale constants (androidx.compose.ui.layout.ContentScale): a face.
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
