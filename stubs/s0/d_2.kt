// Obfuscated name for an R8-merged facade of Compose runtime helpers: each member calls the real one.
package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object d_2 {
    /** updateChangedFlags: the stand-in never skips, so the flags pass as they are. */
    @JvmStatic
    fun Y(flags: Int): Int = flags

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    /** Updater.set(value, block) on the node being emitted. */
    @JvmStatic
    fun <V, T> U(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> M(value: T, policy: Any?): MutableState<T> = mutableStateOf(value)
}
