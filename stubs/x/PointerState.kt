// Invented name for a Compose pointer-input receiver (package x): it takes each pointer event of a
// gesture.
package x

import x1.h_2

interface PointerState {
    fun onPointerEvent(event: h_2)
}
