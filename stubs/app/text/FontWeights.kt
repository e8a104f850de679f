// Invented name for Compose's FontWeight constants (androidx.compose.ui.text.font): a face on them.
package app.text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val titleWeight: FontWeight = FontWeight.Bold
}
