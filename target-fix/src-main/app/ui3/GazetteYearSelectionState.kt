package app.ui3

/**
 * Year picker UI state; selectedBoard may be null.
 */
data class GazetteYearSelectionState(
    @JvmField val selectedBoard: GazetteBoard?,
    @JvmField val selectedYear: String,
    @JvmField val showBottomSheet: Boolean,
    @JvmField val availableUrls: Map<String, String>,
    @JvmField val isLoadingUrls: Boolean,
)
