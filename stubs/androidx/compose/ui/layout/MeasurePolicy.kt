// Stand-in for Compose UI's MeasurePolicy (androidx.compose.ui.layout): which layout a node is.
package androidx.compose.ui.layout

import androidx.compose.ui.Alignment

/**
 * Compose's MeasurePolicy has a measure function; this one has none.
 */
sealed interface MeasurePolicy {
    class Linear(val orientation: Int, val gravity: Int) : MeasurePolicy
    class Box(val alignment: Alignment) : MeasurePolicy
}
