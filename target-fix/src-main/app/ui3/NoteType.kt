package app.ui3

/**
 * A data class, so two notes with equal id, title, count and url compare equal.
 */
data class NoteType(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val count: Int,
    @JvmField val url: String
)
