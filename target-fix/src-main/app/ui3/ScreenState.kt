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
    @JvmField val dateSheets: List<*>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val showError: Boolean,
    @JvmField val isOffline: Boolean
)
