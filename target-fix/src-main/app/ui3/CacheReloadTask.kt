package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * The reload after a manual refresh: the screen's cache loader runs again with its timestamp
 * cleared, so it shows the cache and asks the network. variant is the loader's screen number.
 */
class CacheReloadTask(
    private val loader: Function<*>,
    private val context: Context,
    private val userClass: MutableState<String>,
    private val uiState: Any,
    private val continuation: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SubjectCacheLoader(context, loader as StoreLoadJob, mutableStateOf(true), userClass, uiState, variant).load()
    }
}
