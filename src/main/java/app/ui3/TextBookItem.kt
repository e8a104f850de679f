package app.ui3

/**
 * rating is a Double and views an Int. Neither is bounded here.
 */
data class TextBookItem(
    val id: String,
    val subject: String,
    val author: String,
    val category: String,
    val details: String,
    val rating : Double,
    val views : Int,
    val url: String
)
