package app.ui3

/**
 * A data class, so two notes with equal id, title, count and url compare equal.
 */
data class NoteType(
    val id: String,
    val title: String,
    val count: Int,
    val url: String
)
