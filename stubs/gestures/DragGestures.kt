// Invented names for Compose foundation's drag detection internals (androidx.compose.foundation.gestures):
// DragNode a face on the DraggableNode stand-ins (y.e0_2, y.j0_2), ConstantsY.cancelled its DragCancelled
// event, DragDefaults.threshold the over-slop a drag starts with, DragHandler the onDragCancel and
// shouldAwaitTouchSlop callbacks, Worker detectDragGestures' awaitEachGesture block (one gesture).
package gestures

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import x1.q_2
import x1.y_2
import y.DragCancelled
import y.l0_2

/** A draggable node: the channel of its drag events (null while none is listened to) and its orientation lock. */
interface DragNode {
    val channel: SendChannel<Any?>?
    val orientation: l0_2?
}

object ConstantsY {
    @JvmField val cancelled: Any = DragCancelled
}

object DragDefaults {
    /** The stand-in's pointer changes carry no positions, so a drag starts with no over-slop. */
    @JvmField val threshold: Any = Offset.Zero
}

typealias DragHandler = () -> Any?

/**
 * One drag gesture. The stand-in's pointer changes carry no positions, so no movement passes a touch
 * slop and the orientation lock has nothing to filter: a drag that awaits the slop never starts, and
 * one that doesn't starts at the press, with the over-slop held in [overSlop], and reports zero deltas
 * until its release or cancel.
 */
class Worker(
    private val shouldAwaitTouchSlop: () -> Any?,
    private val overSlop: Ref.ObjectRef<Any?>,
    private val orientationLock: l0_2?,
    private val onDragStart: (q_2, q_2, Offset) -> Any?,
    private val onDrag: (q_2, Offset) -> Any?,
    private val onDragCancel: () -> Any?,
    private val onDragEnd: (q_2) -> Any?,
    completion: Any?,
) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        var event = scope.awaitPointerEvent()
        while (event.a.none { it.d && !it.h }) event = scope.awaitPointerEvent()
        val down = event.a.first { it.d && !it.h }
        if (shouldAwaitTouchSlop() as Boolean) {
            while (event.a.any { it.d }) event = scope.awaitPointerEvent()
            return
        }
        overSlop.element = DragDefaults.threshold
        onDragStart(down, down, overSlop.element as Offset)
        while (true) {
            event = scope.awaitPointerEvent()
            // This stub follows each event's first change rather than the pointer that went down;
            // Compose's drag detection tracks that pointer's id.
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
