package app.ui3

/**
 * Immutable snapshot of the quiz screen. Changes are made with copy, and equality is by value.
 */
data class QuizScreenState(
    @JvmField val subjects: List<QuizSubject>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val showError: Boolean,
    @JvmField val isOffline: Boolean
)
