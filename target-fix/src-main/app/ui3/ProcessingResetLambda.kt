package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body launched after a click's action has run; kind 1 (PendingAction's else branch)
 * clears the processing flag that kept repeat clicks out while the action ran.
 */
class ProcessingResetLambda(
    val state: MutableState<Boolean>,
    val completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> state.value = false
        }
    }
}
