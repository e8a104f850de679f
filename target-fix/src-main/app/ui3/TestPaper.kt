package app.ui3

/**
 * Data class for Test Papers.
 */
data class TestPaper(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val url: String?,
    @JvmField val year: String?,
    @JvmField val description: String
)
