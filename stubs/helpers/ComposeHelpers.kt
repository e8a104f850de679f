// Invented names for R8 outlines of Composer call sequences (androidx.compose.runtime): faces on
// od.b_2's; and a string outline.
package helpers

import androidx.compose.runtime.Composer

object ComposerHelpers {
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)

    @JvmStatic
    fun endAndStartGroup(composer: Composer, isNode: Boolean, key: Int): Any? = od.b_2.e(composer, isNode, key)
}

object ComposeHelpers {
    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)

    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)

    /** An R8 outline of a three-part string concatenation. */
    @JvmStatic
    fun concat(a: String?, b: Any?, c: String?): String = a + b + c
}

object KeyHashHelper {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)
}
