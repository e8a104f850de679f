package app.ui3

/**
 * One board of the roll-number slip screen: its name, the slip page URL, a logo (0 when none) and
 * its place in the document, by which the list is sorted.
 */
data class BoardInfo(
    val name: String,
    val url: String,
    val logoRes: Int,
    val order: Int
)
