// Invented names for Compose foundation's Arrangement constants (androidx.compose.foundation.layout),
// as an app bar's title placement compares them: faces on the stand-in's.
package a0

import androidx.compose.foundation.layout.Arrangement as A

object Alignments {
    @JvmField val center: A.HorizontalOrVertical = A.Center
    @JvmField val end: A.Horizontal = A.End
    @JvmField val bottom: A.Vertical = A.Bottom
}
