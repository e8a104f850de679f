package app.ui3

/**
 * Pairs a section title with its items; equality and copy come from the data class.
 */
internal data class SettingsSection(
    val title: String,
    val items: List<ProfileMenuItem>
)
