package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

class ChapterListBuilder(
    val columns2: Int,
    val tintColor2: Color,
    val textColor2: Color,
    val vectorColor2: Color,
    val iconColor2: Color,
    val iconColor3: Color,
    val colorA: Context,
    val colorB: CoroutineScope,
    val chapters: List<*>,
    val navController: MutableState<String>,
    val iconColor4: State<*>,
    val columns: ScreenSizing,
    val pagerState: Boolean
) : (LazyListScope) -> Unit
{
    /** Adds one list item per chapter. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val chapters = this.chapters
        // The item count is chapters.size, and each item draws the entry at its index, so their
        // positions match. An empty list adds no items.
        scope.items(chapters.size, key = { index -> navController.value + "_" + index }) { index ->
            BoardListContent2(
                index, columns2, tintColor2, textColor2, vectorColor2, iconColor2, iconColor3, colorA, colorB,
                chapters as List<Any?>, navController, iconColor4 as State<List<DownloadItem>>, columns, pagerState
            )
        }
    }
}
