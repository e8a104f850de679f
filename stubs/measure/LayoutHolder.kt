// Invented name for detectDragGestures' onDrag callback (androidx.compose.foundation.gestures): the
// change and its drag amount (Kotlin callers only).
package measure

import androidx.compose.ui.geometry.Offset
import x1.q_2

typealias LayoutHolder = (q_2, Offset) -> Any?
