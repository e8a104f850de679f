// Invented names for Compose runtime helpers (androidx.compose.runtime): Updater.set, the changed
// flags of a restart (updateChangedFlags), mutableStateOf and LaunchedEffect; each member calls
// the stand-in's.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

object Updater {
    /**
     * Always applies block; Compose's Updater.set does so only when inserting or when value
     * differs from the one it remembers in a slot, which it then stores.
     */
    @JvmStatic
    fun <T, V> set(getCurrent: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(getCurrent, block)

    /**
     * Compose's update also skips block while inserting; here it always runs.
     */
    @JvmStatic
    fun <T, V> update(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun keyFor(flags: Int): Int = updateChangedFlags(flags)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>) as MutableState<T>

    /** LaunchedEffect(key, block) with a decompiled suspend lambda as the block. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(key: Any?, composer: Composer, block: Function2<*, *, *>) =
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
}

object Updaters {
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)

    @JvmStatic
    fun <T, V> update(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)
}

object NodeUpdater {
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)

    @JvmStatic
    fun <T, V> update(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)
}

/** Updater.set as a top-level function. */
fun <T, V> updateNode(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)

object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = updateChangedFlags(flags)
}
