package app.ui3

/**
 * UI state for the subjects screen
 */
data class ScreenState2(
    val subjects: List<TestSubjectItem>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val showError: Boolean,
    val isOffline: Boolean,
    val selectedSubject: TestSubjectItem?,
    val showCategoriesSheet: Boolean,
    val selectedCategory: TestCategory?,
    val showTestPapersSheet: Boolean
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
