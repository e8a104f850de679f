package app.ui3

/**
 * Data class representing the state of the screen.
 *
 * @property dateSheets List of date sheets to display.
 * @property isLoading Whether data is currently loading.
 * @property isRefreshing Whether data is being refreshed.
 * @property errorMessage Error message to display, if any.
 * @property showError Whether to show an error indicator.
 * @property isOffline Whether the device is offline.
 */
data class ScreenState(
    val dateSheets: List<*>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val showError: Boolean,
    val isOffline: Boolean
)
