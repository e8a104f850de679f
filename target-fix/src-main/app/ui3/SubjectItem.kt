package app.ui3

/**
 * One subject of the notes: its id, subject name, display name, chapter and note counts, and its
 * chapters (each with its note types).
 */
data class SubjectItem(
    @JvmField val id: String,
    @JvmField val subject: String,
    @JvmField val name: String,
    @JvmField val totalChapters: Int,
    @JvmField val totalNotes: Int,
    @JvmField val chapters: List<ChapterItem>
)
