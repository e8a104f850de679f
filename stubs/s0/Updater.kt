// Obfuscated-package names for Compose's Updater.set and updateChangedFlags
// (androidx.compose.runtime): faces on the stand-in's.
package s0

import androidx.compose.runtime.Composer

object Updater {
    /**
     * Always applies block to the node in this stub. Compose's Updater.set applies it only while
     * inserting or when the value differs from the remembered one.
     */
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)

    @JvmStatic
    fun Y(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

object RecomposeScopeImplKt {
    @JvmStatic
    fun Y(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
