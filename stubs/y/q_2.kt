// Obfuscated name for Compose foundation's DragEvent.DragStopped (androidx.compose.foundation.gestures):
// a is the packed Velocity.
package y

class q_2(@JvmField val a: Long)
