package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class QuizListItemContent(
    val selected: List<QuizChapter>,
    val item: Long,
    val onProgressClick: Long,
    val onClick: Long,
    val onEditClick: QuizResponsiveConfig,
    val onDeleteClick: Boolean,
    val onItemClick: Function3<*, *, *, *>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within the bounds of selected.
        val chapter = selected[index]

        // The action is rebuilt only when onItemClick or the chapter changes. The 2 is passed
        // through unchanged.
        val onChapterClick = remember(onItemClick, chapter) {
            ContextClickAction(2, onItemClick, chapter)
        }
        QuizScreens.ChapterCard(
            chapter,
            item,
            onProgressClick,
            onClick,
            onEditClick,
            onDeleteClick,
            onChapterClick
        )
    }
}
