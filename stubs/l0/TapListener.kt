// Obfuscated-package names for two Compose foundation gesture lambdas (package l0): TapListener, an
// onTap that runs a no-argument callback and ignores the position; GestureHandler, the block
// awaitEachGesture runs for one gesture, handing each of its pointer events to a target.
package l0

import androidx.compose.ui.geometry.Offset
import w.GestureTarget
import x1.h_2
import x1.y_2

class TapListener(private val callback: Function0<*>, private val variant: Int) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        callback()
    }
}

/** Variant 2 hands events to a [GestureTarget], any other to a one-argument callback. */
class GestureHandler(private val target: Any?, completion: Any?, private val variant: Int) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        // One gesture: its events up to the one where no pointer is down.
        do {
            val event = scope.awaitPointerEvent()
            when (variant) {
                2 -> (target as GestureTarget).onPointerEvent(event)
                else -> @Suppress("UNCHECKED_CAST") (target as (h_2) -> Any?)(event)
            }
        } while (event.a.any { it.d })
    }
}
