package app.ui3

/**
 * Immutable snapshot of the screen; build changed states with copy() rather than mutating fields.
 */
data class ScreenState3(
        @JvmField val subjects: List<SubjectItem>,
        @JvmField val isLoading: Boolean,
        @JvmField val isRefreshing: Boolean,
        @JvmField val errorMessage: String?,
        @JvmField val showError: Boolean,
        @JvmField val isOffline: Boolean,
        @JvmField val selectedSubject: SubjectItem?,
        @JvmField val showBottomSheet: Boolean,
        @JvmField val selectedChapter: ChapterItem?,
        @JvmField val showNotesTypesSheet: Boolean
)
