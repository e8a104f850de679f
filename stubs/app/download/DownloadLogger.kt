// Invented name for R8 outlines of Composer call sequences (androidx.compose.runtime): faces on
// od.b_2's.
package app.download

import androidx.compose.runtime.Composer

object DownloadLogger {
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)

    /** end(isNode), startReplaceGroup(key), rememberedValue(). */
    @JvmStatic
    fun switchGroup(composer: Composer, isNode: Boolean, key: Int): Any? = od.b_2.e(composer, isNode, key)
}
