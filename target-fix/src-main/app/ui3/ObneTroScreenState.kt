package app.ui3

/**
 * Snapshot of the screen; loading, refreshing, error and offline are independent flags.
 */
data class ObneTroScreenState(
    @JvmField val subjects: List<Any?>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val showError: Boolean,
    @JvmField val isOffline: Boolean
)
