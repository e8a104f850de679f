package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Content for one lazy list item. Each entry in items is either a String, which draws nothing
 * here, or a list of DateSheetItem drawn as one row of cards.
 */
class DateSheetListContent(
    val count: Int,
    val context: Context,
    val callback: CoroutineScope,
    val items: List<Any>,
    val query: MutableState<String>,
    val downloads: State<List<DownloadItem>>,
    val colors: ThemeColors,
    val layout: ScreenDimensions,
    val compact: Boolean,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(params: LazyItemScope, index: Int, composable: Composer, flags: Int) {
        val entry = items[index]
        // Only list entries are drawn here, as a row of cards
        when (entry) {
            is String -> {}
            is List<*> -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(layout.spacing.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    for (element in entry) {
                        // Every element of a row list must be a DateSheetItem; any other element
                        // throws ClassCastException.
                        val item = element as DateSheetItem
                        val boardName = item.boardName
                        val boardId = item.boardId

                        // The download is matched by exact title. The title must come from the
                        // same query and board name that were used when the download was created.
                        val expectedTitle = getDownloadTitle(query.value, boardName)
                        // Check existing list reactively
                        val currentDownloads = downloads.value
                        val search = query.value
                        // Keys cover the download list, the query and the board, so the lookup
                        // runs again when any of them changes. Without them a card would keep
                        // showing an old status.
                        val downloadItem = remember(currentDownloads, search, boardId) {
                            downloads.value.find { it.title == expectedTitle }
                        }
                        val status = downloadItem?.status
                        Log.d(
                            "DateSheetCard",
                            "Card for $boardName (${query.value}): looking for download '$expectedTitle', found: ${downloadItem?.title}, status: $status"
                        )

                        // Unique key for card state to reset when card changes
                        key(query.value + "_" + boardId) {
                            // Rebuilt when the item, its download or the title changes, so a click
                            // acts on the current download rather than the first one seen.
                            val onClick = remember(item, downloadItem, context, expectedTitle, callback) {
                                CardClickHandler(item, downloadItem, context, callback, expectedTitle, query, 0)
                            }
                            // Each card has weight 1, so the cards split the width left after
                            // spacing evenly; two cards take half each.
                            BoardCard(
                                item,
                                Color(colors.primary),
                                Color(colors.surface),
                                Color(colors.background),
                                Color(colors.primaryVariant),
                                Color(colors.overlay),
                                Color(colors.secondaryVariant),
                                Color(colors.accent),
                                count,
                                compact,
                                downloadItem,
                                query.value,
                                Modifier.weight(1f),
                                { onClick() }
                            )
                        }
                    }
                    // A single card still takes only half of the row
                    if (entry.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
