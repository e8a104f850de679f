// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: a laid-out node's measured size
// (the stand-in measures nothing itself, so nothing hands one out yet).
package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    /** The measured width and height in pixels. */
    val size: IntSize
}
