package app.ui3

/**
 * Content type of the lazy item at an index of [items]: the list's default, null, so every item
 * shares one type. [kind] is the merged-lambda selector the callers pass.
 */
class ChapterItemKey(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read first, so an index outside the list throws as the key lookup does.
        items[index]
        return null
    }
}
