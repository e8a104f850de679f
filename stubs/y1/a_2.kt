// Obfuscated name for Compose UI's DataPointAtTime (androidx.compose.ui.input.pointer.util): a is the
// time in ms, b the value.
package y1

class a_2(@JvmField val a: Long, @JvmField val b: Float)
