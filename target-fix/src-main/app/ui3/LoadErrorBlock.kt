package app.ui3

import kotlinx.coroutines.CoroutineScope

/**
 * What a failed Firestore read launches on the main thread: it hands null, the failure signal,
 * to onError. kind only tells the screens apart in the callers.
 */
class LoadErrorBlock(
    private val onError: (Any?) -> Any?,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError(null)
    }
}
