// Invented name in the billing package for a Compose foundation piece: GestureCallback, the
// one-argument callbacks that clickable and pointer handlers hand to the gesture loops.
package app.billing

import x.PointerState
import x1.h_2

/**
 * Chosen by [variant]: 10 is a clickable's onTap (the tap position is not used, the node's click
 * runs); 12 hands each pointer event to a [PointerState].
 */
class GestureCallback(private val target: Any?, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            10 -> (target as w.PressHandler).onClick()
            else -> (target as PointerState).onPointerEvent(p1 as h_2)
        }
    }
}
