package app.ui3

/**
 * totalCategories and totalTests are stored values, not counted from categories, so they can
 * differ from categories.size.
 */
data class TestSubjectItem(
    @JvmField val id: String,
    @JvmField val subject: String,
    @JvmField val name: String,
    @JvmField val totalCategories: Int,
    @JvmField val totalTests: Int,
    @JvmField val categories: List<Any>
)
