package app.ui3

/**
 * Data class representing a date sheet item.
 *
 * @property boardId The board identifier.
 * @property boardName The board name.
 * @property logoResource The logo resource ID.
 * @property details Details of the item.
 * @property type Type of the item.
 * @property url URL of the item.
 */
data class DateSheetItem(
    @JvmField val boardId: String,
    @JvmField val boardName: String,
    @JvmField val logoResource: Int,
    @JvmField val details: String,
    @JvmField val type: String,
    @JvmField val url: String
)
