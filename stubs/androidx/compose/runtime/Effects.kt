// Stand-in for Compose's effects (androidx.compose.runtime): LaunchedEffect runs its block in a
// scope of the composition on Dispatchers.Main, restarted when its keys change and cancelled when
// it leaves the composition; DisposableEffect and SideEffect run after the pass;
// rememberCoroutineScope gives a scope cancelled when its group leaves.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private class LaunchedEffectHolder : RememberObserver {
    var job: Job? = null
    override fun onRemembered() {}
    override fun onForgotten() {
        job?.cancel()
    }
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposerImpl
    c.startReplaceGroup(0x5a1e0f43)
    val holder = remember { LaunchedEffectHolder() }
    if (c.changed(keys.toList())) {
        holder.job?.cancel()
        c.afterPass.add { holder.job = c.coroutineScope.launch(block = block) }
    }
    c.endReplaceGroup()
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(*arrayOf(key1), block = block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(*arrayOf(key1, key2), block = block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(*arrayOf(key1, key2, key3), block = block)

/** What a DisposableEffect's effect returns: run when the effect leaves or restarts. */
interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            onDisposeEffect()
        }
    }
}

private val InternalDisposableEffectScope = DisposableEffectScope()

private class DisposableEffectHolder : RememberObserver {
    var result: DisposableEffectResult? = null
    override fun onRemembered() {}
    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = currentComposerImpl
    c.startReplaceGroup(0x2b3a8d11)
    val holder = remember { DisposableEffectHolder() }
    if (c.changed(keys.toList())) {
        c.afterPass.add {
            holder.onForgotten()
            holder.result = InternalDisposableEffectScope.effect()
        }
    }
    c.endReplaceGroup()
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    DisposableEffect(*arrayOf(key1), effect = effect)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    DisposableEffect(*arrayOf(key1, key2), effect = effect)

@Composable
fun SideEffect(effect: () -> Unit) {
    currentComposerImpl.afterPass.add(effect)
}

/** The scope rememberCoroutineScope hands out, cancelled when its group leaves the composition. */
class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver, s0.v_2 {
    override val a: CoroutineScope get() = coroutineScope
    override fun onRemembered() {}
    override fun onForgotten() = coroutineScope.cancel()
    override fun onAbandoned() = coroutineScope.cancel()
}

/** A child scope of the composition's, on Dispatchers.Main. */
fun createCompositionCoroutineScope(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope {
    val parent = (composer as ComposerImpl).coroutineScope.coroutineContext
    // A Job in coroutineContext simply replaces the child job here; Compose rejects a supplied Job
    // and hands back a scope whose job has already failed with IllegalArgumentException.
    return CoroutineScope(parent + Job(parent[Job]) + coroutineContext)
}

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val c = currentComposer
    return remember { CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(getContext(), c)) }.coroutineScope
}

/** Runs [block] in a group keyed by [keys], so its slots follow the keys. */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val c = currentComposer
    c.startMovableGroup(0x7ab4aae9, keys.toList())
    try {
        return block()
    } finally {
        c.endMovableGroup()
    }
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = collectAsState(value, context)

/** A state that holds the flow's latest value, collected while it is in the composition. */
@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val state = remember { mutableStateOf(initial) }
    val flow = this
    LaunchedEffect(flow, context) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            kotlinx.coroutines.withContext(context) { flow.collect { state.value = it } }
        }
    }
    return state
}
