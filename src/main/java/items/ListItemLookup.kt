package items

/** The key (or content type) function of another list's items(list, key) call: item to key. */
typealias ListItemLookup = (Any?) -> Any?
