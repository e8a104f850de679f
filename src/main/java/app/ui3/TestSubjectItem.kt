package app.ui3

/**
 * totalCategories and totalTests are stored values, not counted from categories, so they can
 * differ from categories.size.
 */
data class TestSubjectItem(
    val id: String,
    val subject: String,
    val name: String,
    val totalCategories: Int,
    val totalTests: Int,
    val categories: List<Any>
)
