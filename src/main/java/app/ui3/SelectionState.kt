package app.ui3

/** Keys of lazy-list items, by kind: 16 a search result's title, 17 a settings section's title. */
class SelectionState(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        16 -> (item as SearchItem).title
        else -> (item as SettingsSection).title
    }
}
