// Stand-in for Compose's effects (androidx.compose.runtime): LaunchedEffect runs its block in the
// composition's scope on Dispatchers.Main, restarted when its keys change and cancelled when it
// leaves the composition.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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
    val holder = remember { LaunchedEffectHolder() }
    if (c.changed(keys.toList())) {
        holder.job?.cancel()
        c.afterPass.add { holder.job = c.coroutineScope.launch(block = block) }
    }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(*arrayOf(key1), block = block)
