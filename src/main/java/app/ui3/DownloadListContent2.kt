package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

/**
 * Fills the lazy list: a header, a level-0 item, then either one placeholder or one entry per
 * group.
 */
class DownloadListContent2(
    private val showPlaceholder: Boolean,
    private val state: GazetteBoard,
    private val callbacks: GazetteLayoutConfig,
    private val listState: ThemeColors8,
    private val labels: Map<*, *>,
    private val query: String,
    private val context: Context,
    private val itemContent: (Any?) -> Unit,
    private val onAction: kotlinx.coroutines.CoroutineScope,
    private val scrollState: State<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            GazetteScreenContent(
                state = state,
                overlayState = callbacks,
                navBarBridge = listState,
                contentPadding = 0
            )
        }
        lazyListScope.item {
            ListItemContent2(listState = listState, level = 0)
        }
        // With the placeholder on, the groups are never listed, even when some exist.
        if (showPlaceholder == true) {
            lazyListScope.item {
                ListItemContent2(listState = listState, level = 1)
            }
        } else {
            // sortedWith returns a new list, so state.groups keeps its order. The sort runs again
            // on every invocation.
            val list = state.groups.sortedWith(reverseOrder())
            lazyListScope.items(list) { group ->
                GazetteYearContent(
                    group = group,
                    labels = labels,
                    normalizedQuery = query,
                    state = state,
                    context = context,
                    itemContent = itemContent,
                    onAction = onAction,
                    listState = listState,
                    scrollState = scrollState,
                    callbacks = callbacks,
                )
            }
        }
    }
}
