package app.ui3

/**
 * Data class for Test Papers.
 */
data class TestPaper(
    val id: String,
    val title: String?,
    val url: String?,
    val year: String?,
    val description: String
)
