package app.ui3

/**
 * An immutable snapshot of the screen; change it with copy().
 */
data class PairingScreenState(
    @JvmField val subjects: List<Any>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val showError: Boolean,
    @JvmField val isOffline: Boolean
)
