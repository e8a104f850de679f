// Invented name in an R8-merged helper package for Compose foundation's awaitEachGesture
// (androidx.compose.foundation.gestures): the block runs once per gesture, for as long as the pointer
// scope delivers events.
package android.support.v4.media.session

import x1.PointerScope
import x1.y_2

object GestureLoops {
    @JvmStatic
    suspend fun awaitGestures(scope: PointerScope, block: suspend y_2.() -> Unit) {
        // Each pass starts the block again at once, whereas Compose's awaitEachGesture first waits
        // for every pointer to lift.
        while (true) {
            scope.awaitPointerEventScope(block)
        }
    }
}
