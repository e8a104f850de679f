package app.ui3

/**
 * An immutable snapshot of the screen; change it with copy().
 */
data class PairingScreenState(
    val subjects: List<Any>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val showError: Boolean,
    val isOffline: Boolean
)
