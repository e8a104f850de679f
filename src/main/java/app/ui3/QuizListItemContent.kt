/*
 * Draws the chapter at a given index of a lazy quiz list as a ChapterCard. Colors, config and
 * enabled pass straight through, and onItemClick is bound to that chapter through a
 * ContextClickAction.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class QuizListItemContent(
    val chapters: List<QuizChapter>,
    val textColor: Long,
    val highlightColor: Long,
    val subtitleColor: Long,
    val config: QuizResponsiveConfig,
    val enabled: Boolean,
    val onItemClick: Function3<*, *, *, *>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within the bounds of chapters.
        val chapter = chapters[index]

        // Keyed on onItemClick and chapter, the click wrapper is reused across recompositions and
        // rebuilt only when either of them changes.
        val onChapterClick = remember(onItemClick, chapter) {
            ContextClickAction(2, onItemClick, chapter)
        }
        QuizScreens.ChapterCard(
            chapter,
            textColor,
            highlightColor,
            subtitleColor,
            config,
            enabled,
            onChapterClick
        )
    }
}
