package app.ui3

/**
 * Year picker UI state; selectedBoard may be null.
 */
data class GazetteYearSelectionState(
    val selectedBoard: GazetteBoard?,
    val selectedYear: String,
    val showBottomSheet: Boolean,
    val availableUrls: Map<String, String>,
    val isLoadingUrls: Boolean,
)
