package app.ui3

/**
 * One board of the roll-number slip screen: its name, the slip page URL, a logo (0 when none) and
 * its place in the document, by which the list is sorted.
 */
data class BoardInfo(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val logoRes: Int,
    @JvmField val order: Int
)
