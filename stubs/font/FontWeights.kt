// Invented name for Compose's FontWeight constants (androidx.compose.ui.text.font): a face on them.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val emphasized: FontWeight = FontWeight.Medium
}
