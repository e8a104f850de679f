package app.ui3

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * Fills the LazyColumn with exactly one of three contents, based on query and items.
 */
class ItemListBuilder(
    val query: s0.s0_2<String>,
    val primaryColor: Long,
    val secondaryColor: Long,
    val items: s0.s0_2<List<Any?>>,
    val itemColor: Long,
    val dividerColor: Long,
    val selectable: Boolean,
    val context: Context
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        val `$this$LazyColumn` = p1 as b0.i
        // When bg.g_2.i0 returns true for the query, only the kind 2 search header is shown,
        // whatever items holds.
        if (query.value.isBlank()) {
            a0.u_2.n(
                `$this$LazyColumn`,
                a1.d_2(
                    826636874,
                    ContentItemRenderer(2, primaryColor, secondaryColor),
                    true
                ),
                3
            )
        } else {
            // An empty result list renders kind 3, which falls into the no-results branch of
            // ContentItemRenderer.
            if (items.value.isEmpty()) {
                a0.u_2.n(
                    `$this$LazyColumn`,
                    a1.d_2(
                        -275885837,
                        ContentItemRenderer(3, primaryColor, secondaryColor),
                        true
                    ),
                    3
                )
            } else {
                // items.value is read once, so the count, the key function and the item content
                // all see the same list.
                val filteredItems = items.value
                val itemKey = SelectionState(16)
                `$this$LazyColumn`.b0(
                    filteredItems.size,
                    { index: Int -> itemKey(filteredItems[index]) },
                    null,
                    a1.d_2(
                        -632812321,
                        AccountItemContent(
                            filteredItems as List<SearchItem>,
                            Color(itemColor),
                            Color(secondaryColor),
                            Color(primaryColor),
                            Color(dividerColor),
                            selectable,
                            context
                        ),
                        true
                    )
                )
            }
        }

        return Unit
    }
}
