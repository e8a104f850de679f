// Stand-in for Compose foundation's detectDragGestures body (androidx.compose.foundation.gestures),
// the block run in coroutineScope for a DraggableNode: each gesture is a gestures.Worker, which says
// what a gesture does with the stand-in's position-less pointer changes.
package app.ui3

import android.support.v4.media.session.GestureLoops
import androidx.compose.ui.geometry.Offset
import gestures.Worker
import kotlin.jvm.internal.Ref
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
        GestureLoops.awaitGestures(
            pointerScope,
            Worker(shouldAwaitTouchSlop, Ref.ObjectRef(), null, onDragStart, onDrag, onDragCancel, onDragEnd, null),
        )
    }
}
