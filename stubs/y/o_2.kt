// Obfuscated name for Compose foundation's DragEvent.DragDelta (androidx.compose.foundation.gestures):
// a is the packed Offset of the delta.
package y

class o_2(@JvmField val a: Long)
