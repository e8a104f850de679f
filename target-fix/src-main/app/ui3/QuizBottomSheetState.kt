package app.ui3

/**
 * Immutable; change a field with copy() rather than mutating.
 */
data class QuizBottomSheetState(
    @JvmField val selectedSubject: QuizSubject?,
    @JvmField val showBottomSheet: Boolean,
    @JvmField val chapters: List<QuizChapter>,
    @JvmField val selectedTestType: String,
    @JvmField val isLoadingChapters: Boolean,
    @JvmField val customQuestionCount: String,
    @JvmField val selectedChapterIds: Set<String>,
)
