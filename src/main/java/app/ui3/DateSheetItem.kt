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
    val boardId: String,
    val boardName: String,
    val logoResource: Int,
    val details: String,
    val type: String,
    val url: String
)
