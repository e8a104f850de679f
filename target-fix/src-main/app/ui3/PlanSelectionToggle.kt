package app.ui3

/**
 * Adds or removes [planId]'s chapter in the selected chapters of [state] and passes the new state on.
 */
class PlanSelectionToggle(
    val state: QuizBottomSheetState,
    val planId: QuizChapter,
    val onUpdate: (Any?) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(checked: Any?) {
        // This throws if the argument is not a Boolean.
        val isChecked = (checked as Boolean)
        val handleChapterSelection = planId.chapterId
        // state is a fixed snapshot, so every toggle starts from the same selection. Callers
        // receive a copy, and the original is never changed.
        val onChapterToggled =
            if (isChecked) state.selectedChapterIds + handleChapterSelection
            else state.selectedChapterIds - handleChapterSelection
        val updatedState = state.copy(selectedChapterIds = onChapterToggled)
        onUpdate(updatedState)
    }

}
