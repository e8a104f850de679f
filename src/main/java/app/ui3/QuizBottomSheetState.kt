package app.ui3

/**
 * Immutable; change a field with copy() rather than mutating.
 */
data class QuizBottomSheetState(
    val selectedSubject: QuizSubject?,
    val showBottomSheet: Boolean,
    val chapters: List<Any?>,
    val selectedTestType: String?,
    val isLoadingChapters: Boolean,
    val customQuestionCount: String,
    val selectedChapterIds: Set<String>,
)
