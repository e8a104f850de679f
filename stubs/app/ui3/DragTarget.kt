// Invented name for detectDragGestures' onDragEnd callback (androidx.compose.foundation.gestures): the
// change that lifted the pointer (Kotlin callers only).
package app.ui3

import x1.q_2

typealias DragTarget = (q_2) -> Any?
