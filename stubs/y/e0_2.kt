// Obfuscated name for Compose foundation's DraggableNode (androidx.compose.foundation.gestures) as R8
// left it: y_3 is the channel of drag events, null while no drag is listened to.
package y

class e0_2 {
    @JvmField var y_3: eg.s_2? = null
}
