package app.ui3

/** Keys of lazy-list items (kind 16): a search result's title. */
class SelectionState(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as SearchItem).title
}
