package app.ui3

import android.content.Context
import composable.KeyedLambda
import events.ClickCallback
import kotlin.jvm.functions.Function1
import keys.ContentTypeFunction
import lazy.ListScope
import runtime.ReadableState
import runtime.StateHolder

class ChapterListBuilder(
    val columns2: Int,
    val tintColor2: Long,
    val textColor2: Long,
    val vectorColor2: Long,
    val iconColor2: Long,
    val iconColor3: Long,
    val colorA: Context,
    val colorB: ClickCallback,
    val chapters: List<*>,
    val navController: StateHolder,
    val iconColor4: ReadableState,
    val columns: ScreenSizing,
    val pagerState: Boolean
) : Function1<Any?, Any?>
{
    /** Adds one list item per chapter. */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ListScope
        val navController = this.navController
        // Item keys are derived through a selector built from navController.
        val keySelector = ChapterKeySelector(navController, 7)
        val chapters = this.chapters
        // The item count is chapters.size. Keys, content types and item content all index into
        // this same list, so their positions match. An empty list adds no items.
        val size = chapters.size
        val keys = ItemKeyFunction(2, keySelector, chapters)
        val contentTypes = ContentTypeFunction(22, chapters)
        val itemContent = BoardListContent2(columns2, tintColor2, textColor2, vectorColor2, iconColor2, iconColor3,
                colorA, colorB, chapters, navController, iconColor4, columns, pagerState)
        scope.items(size, keys, contentTypes, KeyedLambda(-632812321, itemContent, true))
        return Unit
    }
}
