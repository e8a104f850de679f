// Obfuscated name for Compose UI's PointerInputChange (androidx.compose.ui.input.pointer): d is
// pressed, h previousPressed, b() isConsumed.
package x1

/**
 * b() is always false here because nothing sets consumed, whereas Compose's consume() makes
 * isConsumed true.
 */
class q_2(@JvmField val d: Boolean, @JvmField val h: Boolean) {
    private var consumed = false

    fun b(): Boolean = consumed
}
