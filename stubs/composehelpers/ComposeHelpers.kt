// Invented names for R8 outlines of Composer call sequences (androidx.compose.runtime): faces on
// od.b_2's.
package composehelpers

import androidx.compose.runtime.Composer

/** Sets the composite key hash on the node being emitted. */
fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)

object ComposerGroups {
    /** end(isNode), startReplaceGroup(key), rememberedValue(). */
    @JvmStatic
    fun nextReplaceGroup(composer: Composer, isNode: Boolean, key: Int): Any? = od.b_2.e(composer, isNode, key)
}
