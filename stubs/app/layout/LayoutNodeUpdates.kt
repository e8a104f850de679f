// Invented names for R8 outlines of node emission (androidx.compose.runtime / androidx.compose.ui.node):
// faces on od.b_2's and on Updater.set.
package app.layout

import androidx.compose.runtime.Composer

object LayoutNodeUpdates {
    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)
}

object RowLayoutHelper {
    /** Updater.set(modifier, setter), then startReplaceGroup(key); the items' iterator for the caller's loop. */
    @JvmStatic
    fun <T, V> setModifierAndIterate(composer: Composer, modifier: V, setter: T.(V) -> Unit, key: Int, items: Iterable<*>): Iterator<*> {
        composer.apply(modifier, setter)
        composer.startReplaceGroup(key)
        return items.iterator()
    }
}
