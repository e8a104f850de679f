package app.ui3

/**
 * Data class: equality and hashCode cover all four fields, including the icon.
 */
data class ObneTroSubject(
    @JvmField val subjectId: String,
    @JvmField val subjectName: String,
    @JvmField val url: String,
    @JvmField val subjectIcon: r1.f_2
)
