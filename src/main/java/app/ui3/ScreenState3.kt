package app.ui3

/**
 * Immutable snapshot of the screen; build changed states with copy() rather than mutating fields.
 */
data class ScreenState3(
        val subjects: List<SubjectItem>,
        val isLoading: Boolean,
        val isRefreshing: Boolean,
        val errorMessage: String?,
        val showError: Boolean,
        val isOffline: Boolean,
        val selectedSubject: SubjectItem?,
        val showBottomSheet: Boolean,
        val selectedChapter: ChapterItem?,
        val showNotesTypesSheet: Boolean
)
