/*
 * Fills a lazy list with one item per question: the count, the key provider, the content-type
 * provider and the item body are all built over the same items list and shared states, then passed
 * together to LazyListScope.items.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.common.ItemKey
import app.ui.compose.ComposableLambda

class QuestionListContent(
    val containerColor: Long,
    val contentColor: Long,
    val borderColor: Long,
    val onSurface: Long,
    val outline: Long,
    val items: List<QuizQuestion>,
    val selectedState: MutableState<Int>,
    val expandedState: MutableState<Boolean>,
    val handler: ResponsiveSizes,
    val isTablet: Boolean,
    val isLargeTablet: Boolean
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val itemCallbacks = DocumentCallbacks(
            selectedState,
            4
        )
        // The count is read from items on each invoke, and the key, type and body objects index
        // into that same list, so all of them must be given the same list.
        val size = items.size
        val itemKeys = DispatchLambda(
            1,
            itemCallbacks,
            items
        )
        val contentType = ItemKey(
            21,
            items
        )
        val itemContent = SettingsSectionList(
            containerColor,
            contentColor,
            borderColor,
            onSurface,
            outline,
            items,
            selectedState,
            expandedState,
            handler,
            isTablet,
            isLargeTablet
        )
        p1.items(
            size,
            itemKeys,
            contentType,
            ComposableLambda(
                -632812321,
                itemContent,
                true
            )
        )
    }
}
