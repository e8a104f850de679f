// Stand-ins for Compose foundation's tap and drag detection (androidx.compose.foundation.gestures)
// under the names the app uses: GestureDetection.detectTaps is detectTapGestures' onTap path,
// PressGestureState is PressGestureScopeImpl, DragState a face on the DraggableNode stand-in e0_2,
// DragCallback its onDragCancel (0) and shouldAwaitTouchSlop (1) callbacks, DragStarted and
// DragCancelled its DragEvents. Pointer events in the stand-in carry no positions.
package y

import android.support.v4.media.session.GestureLoops
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CompletableDeferred
import x1.PointerScope

object GestureDetection {
    /** Each press released without a consumed change is a tap; its position is Unspecified. */
    @JvmStatic
    suspend fun detectTaps(scope: PointerScope, onTap: (Offset) -> Unit) {
        GestureLoops.awaitGestures(scope) {
            var event = awaitPointerEvent()
            while (event.a.none { it.d && !it.h }) event = awaitPointerEvent()
            while (true) {
                event = awaitPointerEvent()
                if (event.a.any { it.b() }) break
                if (event.a.none { it.d }) {
                    // The tap position is always Offset.Unspecified here, while Compose's
                    // detectTapGestures passes the position where the pointer was released.
                    onTap(Offset.Unspecified)
                    break
                }
            }
        }
    }
}

/** The press scope of one gesture: the press handler awaits its release or cancel. */
class PressGestureState(density: PointerScope) {
    /**
     * The constructor argument is ignored, so this scope offers no Density members, while
     * Compose's PressGestureScopeImpl delegates Density to the density it is given.
     */
    private var released = CompletableDeferred<Boolean>()

    fun reset() {
        released = CompletableDeferred()
    }

    fun release() {
        released.complete(true)
    }

    fun cancel() {
        released.complete(false)
    }

    /** True when the press was released, false when it was cancelled. */
    suspend fun tryAwaitRelease(): Boolean = released.await()
}

typealias DragState = e0_2

class DragStarted(@JvmField val a: Long)

object DragCancelled

class DragCallback(private val node: e0_2, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> {
            node.y_3?.trySend(DragCancelled)
            Unit
        }
        // The stand-in node never starts drags immediately, so the touch slop is awaited.
        else -> true
    }
}
