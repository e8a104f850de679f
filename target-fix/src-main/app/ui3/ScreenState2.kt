package app.ui3

/**
 * UI state for the subjects screen
 */
data class ScreenState2(
    @JvmField val subjects: List<TestSubjectItem>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val showError: Boolean,
    @JvmField val isOffline: Boolean,
    @JvmField val selectedSubject: TestSubjectItem?,
    @JvmField val showCategoriesSheet: Boolean,
    @JvmField val selectedCategory: TestCategory?,
    @JvmField val showTestPapersSheet: Boolean
) {
    /**
     * The label printed is ScreenState, not ScreenState2. It lists all ten fields in declaration
     * order.
     */
    override fun toString(): String =
        "ScreenState(subjects=$subjects, isLoading=$isLoading, isRefreshing=$isRefreshing, errorMessage=$errorMessage" +
            ", showError=$showError, isOffline=$isOffline, selectedSubject=$selectedSubject, showCategoriesSheet=$showCategoriesSheet" +
            ", selectedCategory=$selectedCategory, showTestPapersSheet=$showTestPapersSheet)"
}
