package app.ui3

/**
 * One subject of the pairing scheme: its id, name, the scheme's PDF URL and the subject's icon.
 */
data class PairingSubject(
    @JvmField val subjectId: String,
    @JvmField val subjectName: String,
    @JvmField val url: String,
    @JvmField val subjectIcon: r1.f_2
)
