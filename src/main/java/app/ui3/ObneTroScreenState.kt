package app.ui3

/**
 * Snapshot of the screen; loading, refreshing, error and offline are independent flags.
 */
data class ObneTroScreenState(
    val subjects: List<Any?>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val showError: Boolean,
    val isOffline: Boolean
)
