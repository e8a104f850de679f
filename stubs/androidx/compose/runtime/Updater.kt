// Stand-in for Compose's Updater (androidx.compose.runtime): sets a value on the node being emitted.
package androidx.compose.runtime

@JvmInline
value class Updater<T>(val composer: Composer) {
    /**
     * Always applies; Compose's set applies only on insert or when the value has changed.
     */
    fun <V> set(value: V, block: T.(V) -> Unit) = composer.apply(value, block)
    fun <V> update(value: V, block: T.(V) -> Unit) = composer.apply(value, block)
}
