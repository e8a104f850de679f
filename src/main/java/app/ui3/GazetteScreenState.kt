package app.ui3

/**
 * Nothing ties showError to errorMessage, so either can be set alone.
 */
data class GazetteScreenState(
    val boards: List<GazetteBoard>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val showError: Boolean,
    val isOffline: Boolean
)
