// Invented names in the billing package for Compose foundation pieces: InteractionRelay, a face on
// MutableInteractionSource (Kotlin callers only); GestureCallback, the one-argument callbacks that
// clickable and pointer handlers hand to the gesture loops.
package app.billing

import androidx.compose.foundation.interaction.MutableInteractionSource
import x.PointerState
import x1.h_2

typealias InteractionRelay = MutableInteractionSource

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
