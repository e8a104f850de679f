// Stand-in for Compose foundation's detectDragGestures body (androidx.compose.foundation.gestures),
// the block run in coroutineScope for a DraggableNode. The stand-in's pointer changes carry no
// positions, so no movement passes a touch slop: a drag that awaits the slop never starts, and one
// that doesn't starts at the press and reports zero deltas until its release or cancel.
package app.ui3

import android.support.v4.media.session.GestureLoops
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import x1.PointerScope
import x1.q_2

class DragGestureLoop(
    private val node: Any?,
    private val pointerScope: PointerScope,
    private val onDragStart: (q_2, q_2, Offset) -> Any?,
    private val onDragEnd: (q_2) -> Any?,
    private val onDragCancel: () -> Any?,
    private val shouldAwaitTouchSlop: () -> Any?,
    private val onDrag: (q_2, Offset) -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GestureLoops.awaitGestures(pointerScope) {
            var event = awaitPointerEvent()
            while (event.a.none { it.d && !it.h }) event = awaitPointerEvent()
            val down = event.a.first { it.d && !it.h }
            if (shouldAwaitTouchSlop() as Boolean) {
                while (event.a.any { it.d }) event = awaitPointerEvent()
                return@awaitGestures
            }
            onDragStart(down, down, Offset.Zero)
            while (true) {
                event = awaitPointerEvent()
                val change = event.a.firstOrNull() ?: continue
                if (change.b()) {
                    onDragCancel()
                    break
                }
                if (!change.d) {
                    onDragEnd(change)
                    break
                }
                onDrag(change, Offset.Zero)
            }
        }
    }
}
