package tasks

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body started by DispatchAction, by kind: 3 runs after the edited profile was kept in
 * the edit cache and hands on to [second], the sheet's done callback.
 */
class LaunchedTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> (second as () -> Unit)()
        }
    }
}
