/*
 * Fills a lazy list by splitting the papers held in paperState into rows of two. Each row becomes
 * one item, and the row is handed to SectionListLambda with the colours and flags.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

class PaperListContent(
    val paperState: MutableState<*>,
    val spacing: Float,
    val backgroundColor: Long,
    val textColor: Long,
    val borderColor: Long,
    val accentColor: Long,
    val highlightColor: Long,
    val showDescription: Boolean,
    val showYear: Boolean,
    val puzzleModel: Context
) : (LazyListScope) -> Unit {
    override fun invoke(itemsList: LazyListScope) {
        // Papers are shown two per row
        val groupedSessions = (paperState.value as List<*>).chunked(2)
        itemsList.items(groupedSessions) { row ->
            SectionListLambda(row, spacing, backgroundColor, textColor, borderColor, accentColor, highlightColor, showDescription, showYear, puzzleModel)
        }
    }
}
