// Invented names for Compose UI's Alignment constants (androidx.compose.ui.Alignment): faces on the
// stand-in's.
package ui

import androidx.compose.ui.Alignment as A

object Alignment {
    @JvmField val CenterVertically: A.Vertical = A.CenterVertically
    @JvmField val centerVertically: A.Vertical = A.CenterVertically
    @JvmField val CENTER_VERTICALLY: A.Vertical = A.CenterVertically
    @JvmField val TOP: A.Vertical = A.Top
    @JvmField val CenterHorizontally: A.Horizontal = A.CenterHorizontally
    @JvmField val start: A.Horizontal = A.Start
    @JvmField val center: A = A.Center
}

object Alignments {
    @JvmField val CenterVertically: A.Vertical = A.CenterVertically
    @JvmField val centerVertically: A.Vertical = A.CenterVertically
    @JvmField val centerVertical: A.Vertical = A.CenterVertically
    @JvmField val topVertical: A.Vertical = A.Top
    @JvmField val CenterHorizontally: A.Horizontal = A.CenterHorizontally
    @JvmField val centerHorizontally: A.Horizontal = A.CenterHorizontally
    @JvmField val start: A.Horizontal = A.Start
    @JvmField val startHorizontal: A.Horizontal = A.Start
    @JvmField val Center: A = A.Center
    @JvmField val center: A = A.Center
    @JvmField val topStart: A = A.TopStart
}
