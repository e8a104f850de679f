/*
 * Builds the items of the subject LazyColumn, emitting one item per entry in subjects. The key and
 * content-type functions come from DispatchLambda and CategoryLambda over the same list. Each row
 * is drawn by SectionListContent, wrapped as a composable lambda. The layout values and most of
 * the state holders go only to the rows, while onSubjectClick reaches the key function through
 * StateLambda.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.category.CategoryLambda
import ui.layout.DispatchLambda

// Fills the subject LazyColumn
class SubjectListContent2(
    private val subjects: List<Any>,
    private val onSubjectClick: MutableState<Any>,
    private val spacing: Float,
    private val columns: Int,
    private val style: ThemeColors2,
    private val selected: Boolean,
    private val selectedSubject: Boolean,
    private val enabled: MutableState<Any>,
    private val expanded: MutableState<Any>,
    private val name: MutableState<Any>,
    private val query: MutableState<Any>,
    private val itemState: MutableState<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The item count matches subjects.size, so every index passed to the key, content-type and
        // row functions falls within the list; the composable lambda uses a fixed key and is
        // marked as tracked.
        scope.items(
            count = subjects.size,
            key = DispatchLambda(24, StateLambda(onSubjectClick, 21), subjects),
            contentType = CategoryLambda(12, subjects),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                SectionListContent(
                    subjects, spacing, columns, style, selected, selectedSubject,
                    enabled, expanded, this.name, query, itemState
                )
            )
        )
    }
}
