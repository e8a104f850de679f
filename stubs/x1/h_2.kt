// Obfuscated name for Compose UI's PointerEvent (androidx.compose.ui.input.pointer): a is its
// changes, c its type.
package x1

class h_2(@JvmField val a: List<q_2>, @JvmField val c: Int)
