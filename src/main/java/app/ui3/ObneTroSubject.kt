package app.ui3

/**
 * Data class: equality and hashCode cover all four fields, including the icon.
 */
data class ObneTroSubject(
    val subjectId: String,
    val subjectName: String,
    val url: String,
    val subjectIcon: r1.f_2
)
