// Invented name for detectDragGestures' onDragStart callback (androidx.compose.foundation.gestures):
// down, slop-trigger change and over-slop offset (Kotlin callers only).
package selection

import androidx.compose.ui.geometry.Offset
import x1.q_2

typealias TouchState = (q_2, q_2, Offset) -> Any?
