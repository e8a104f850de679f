// Obfuscated name for an R8-merged facade of Compose runtime helpers: each member calls the real one.
package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object d_2 {
    /** updateChangedFlags: the stand-in never skips, so the flags pass as they are. */
    @JvmStatic
    fun Y(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set(value, block) on the node being emitted. */
    @JvmStatic
    fun <V, T> U(value: V, composer: Composer, block: T.(V) -> Unit) = composer.apply(value, block)

    /** mutableStateOf(value, policy). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> M(value: T, policy: SnapshotMutationPolicy<*>): s0_2<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>) as s0_2<T>

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun L(value: Int): MutableIntState = mutableIntStateOf(value)

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> D(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** collectAsState(flow, initial, context) with the default mask. */
    @JvmStatic
    fun <T : R, R> v(flow: Flow<T>, initial: R, context: CoroutineContext?, composer: Composer, changed: Int, mask: Int): State<R> =
        flow.collectAsState(initial, context ?: EmptyCoroutineContext)

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    @JvmStatic
    fun y(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** LaunchedEffect(key1, block), the block a decompiled suspend lambda. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(key1: Any?, composer: Composer, block: Function2<*, *, *>) =
        LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)

    /** LaunchedEffect(key1, key2, block), the block a decompiled suspend lambda. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)

    /** composeRuntimeError(message). */
    @JvmStatic
    fun X(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}

/** CompositionScopedCoroutineScopeCanceller; a is its coroutine scope. */
interface v_2 {
    val a: CoroutineScope
}
