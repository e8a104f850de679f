// Obfuscated-package name for a Compose foundation DraggableNode lambda (package h0): variant 5 is
// onDragStart, which sends DragStarted down the node's channel (its start position is Unspecified:
// the stand-in's changes carry none, so the velocity tracker gets no sample).
package h0

import androidx.compose.ui.geometry.Offset
import x1.q_2
import y.DragStarted
import y.e0_2

class GestureLambda(private val variant: Int, private val node: e0_2, private val tracker: Any?) : (q_2, q_2, Offset) -> Unit {
    override fun invoke(down: q_2, slopTrigger: q_2, overSlop: Offset) {
        node.y_3?.trySend(DragStarted(Offset.Unspecified.packedValue))
    }
}
