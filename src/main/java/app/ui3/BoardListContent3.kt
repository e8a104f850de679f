/*
 * Emits one lazy-list item into the LazyListScope passed to invoke, whose content is a
 * GazetteContent built from the board name, the board id and the constant 1.
 */
package app.ui3

import kotlin.Unit as UnitResult
import androidx.compose.foundation.lazy.LazyListScope
import composables.ComposableLambda
import layout.LayoutHelpers

class BoardListContent3(
    val boardName: String,
    val boardId: Long
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any {
        val scope = o as LazyListScope
        val content = GazetteContent(boardName, 1, boardId)
        LayoutHelpers.item(scope, ComposableLambda(1607421268, content, true), 3)
        return UnitResult
    }
}
