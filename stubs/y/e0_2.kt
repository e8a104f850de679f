// Obfuscated name for Compose foundation's DraggableNode (androidx.compose.foundation.gestures) as R8
// left it: y_3 is the channel of drag events, null while no drag is listened to.
package y

import gestures.DragNode
import kotlinx.coroutines.channels.SendChannel

class e0_2 : DragNode {
    @JvmField var y_3: SendChannel<Any?>? = null

    override val channel: SendChannel<Any?>? get() = y_3

    /** This face records no orientation: no lock. */
    override val orientation: l0_2? get() = null
}
