package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

class ChapterListBuilder(
    val columnCount: Int,
    val cardColor: Color,
    val textColor: Color,
    val secondaryTextColor: Color,
    val accentColor: Color,
    val highlightColor: Color,
    val context: Context,
    val coroutineScope: CoroutineScope,
    val listItems: List<*>,
    val userClass: MutableState<String>,
    val downloads: State<*>,
    val dimensions: ScreenSizing,
    val compact: Boolean
) : (LazyListScope) -> Unit
{
    /** Adds one list item per entry of listItems: a row of books or a banner slot. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val listItems = this.listItems
        // The item count is listItems.size, and each item draws the entry at its index, so their
        // positions match. An empty list adds no items.
        scope.items(listItems.size, key = { index -> userClass.value + "_" + index }) { index ->
            BoardListContent2(
                index, columnCount, cardColor, textColor, secondaryTextColor, accentColor, highlightColor, context, coroutineScope,
                listItems as List<Any?>, userClass, downloads as State<List<DownloadItem>>, dimensions, compact
            )
        }
    }
}
