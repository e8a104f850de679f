/*
 * Turns the boards list into lazy list items: each invocation builds one YearItemsContent and
 * registers one item per entry, using the entry's runtime class as its content type.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope

class BoardItemsBuilder(
    val boards: ArrayList<Any>,
    val actions: CardSizes,
    val highlighted: Boolean,
    val dividerColor: Long,
    val textColor: Long,
    val columns: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val itemCount = boards.size
        val itemsContent = YearItemsContent(boards, actions, highlighted, dividerColor, textColor, columns)
        // Keys are null, so items are tracked by their position.
        lazyListScope.items(
            count = itemCount,
            key = null,
            contentType = { index -> boards.get(index)::class },
            itemContent = { index -> itemsContent(this, index) }
        )
    }
}
