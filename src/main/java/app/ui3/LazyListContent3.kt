/*
 * Feeds a lazy list one row per entry of plan3WeekLabels and hands every row's content to
 * PlanItemsContent, passing all plan settings through unchanged.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope

class LazyListContent3(
    private val plan3WeekLabels: ArrayList<*>,
    private val plan3IconColor: Spacing,
    private val plan3Gap: Boolean,
    private val plan3SpacerHeight: Long,
    private val plan3TitleSize: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Null keys leave rows identified by position, and using each label as its content type
        // lets rows with equal labels reuse each other's composition.
        lazyListScope.items(
            count = plan3WeekLabels.size,
            key = null,
            contentType = { index -> plan3WeekLabels[index] },
            itemContent = PlanItemsContent(plan3WeekLabels, plan3IconColor, plan3Gap, plan3SpacerHeight, plan3TitleSize)
        )
    }
}
