// Obfuscated name for Compose foundation's DraggableNode fields as R8 left them: D is the orientation.
package y

import gestures.DragNode
import kotlinx.coroutines.channels.SendChannel

class j0_2(@JvmField var D: l0_2) : DragNode {
    /** This face holds no drag-event channel: none is listened to. */
    override val channel: SendChannel<Any?>? get() = null

    override val orientation: l0_2? get() = D
}
