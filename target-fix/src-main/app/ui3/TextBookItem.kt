package app.ui3

/**
 * rating is a Double and views an Int. Neither is bounded here.
 */
data class TextBookItem(
    @JvmField val id: String,
    @JvmField val subject: String,
    @JvmField val author: String,
    @JvmField val category: String,
    @JvmField val details: String,
    @JvmField val rating : Double,
    @JvmField val views : Int,
    @JvmField val url: String
)
