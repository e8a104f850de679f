// Invented names for R8 outlines of Composer call sequences (androidx.compose.runtime): faces on
// od.b_2's.
package nodes

import androidx.compose.runtime.Composer

object NodeOutlines {
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)

    @JvmStatic
    fun nextRememberedValue(composer: Composer, isNode: Boolean, key: Int): Any? = od.b_2.e(composer, isNode, key)
}

object NodeHelpers {
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)
}
