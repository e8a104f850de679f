package app.ui3

/**
 * Nothing ties showError to errorMessage, so either can be set alone.
 */
data class GazetteScreenState(
    @JvmField val boards: List<GazetteBoard>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val showError: Boolean,
    @JvmField val isOffline: Boolean
)
