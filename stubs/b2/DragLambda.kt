// Obfuscated-package name for a Compose foundation DraggableNode lambda (package b2): variant 14 is
// onDrag, which sends the delta down the node's channel as a DragDelta (y.o_2).
package b2

import androidx.compose.ui.geometry.Offset
import x1.q_2
import y.e0_2
import y.o_2

class DragLambda(private val variant: Int, private val tracker: Any?, private val node: e0_2) : (q_2, Offset) -> Unit {
    override fun invoke(change: q_2, delta: Offset) {
        node.y_3?.trySend(o_2(delta.packedValue))
    }
}
