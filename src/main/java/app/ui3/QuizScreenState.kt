package app.ui3

/**
 * Immutable snapshot of the quiz screen. Changes are made with copy, and equality is by value.
 */
data class QuizScreenState(
    val subjects: List<TestSubject>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val showError: Boolean,
    val isOffline: Boolean
)
