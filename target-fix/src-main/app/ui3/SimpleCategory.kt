package app.ui3

/**
 * Titled group of cards; cards is an untyped list.
 */
data class SimpleCategory(
    val title: String,
    val cards: List<*>
)
