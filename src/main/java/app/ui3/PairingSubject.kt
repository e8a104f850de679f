package app.ui3

/**
 * One subject of the pairing scheme: its id, name, the scheme's PDF URL and the subject's icon.
 */
data class PairingSubject(
    val subjectId: String,
    val subjectName: String,
    val url: String,
    val subjectIcon: r1.f_2
)
