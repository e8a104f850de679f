// Invented names for Compose's FontWeight constants (androidx.compose.ui.text.font): faces on them.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val Bold: FontWeight = FontWeight.Bold
    @JvmField val Medium: FontWeight = FontWeight.Medium
}

object TextWeight {
    @JvmField val Medium: FontWeight = FontWeight.Medium
}
