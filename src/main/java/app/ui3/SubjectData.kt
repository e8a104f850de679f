package app.ui3

import r1.f_2

/**
 * Data class representing a subject.
 *
 * @property id The identifier of the subject.
 * @property subject The subject name.
 * @property displayName The display name of the subject.
 * @property yearsCount The number of years for the subject.
 * @property boardsCount The number of boards for the subject.
 * @property icon The icon of the subject.
 * @property color The color of the subject.
 */
data class SubjectData(
    @JvmField val id: String,
    @JvmField val subject: String,
    @JvmField val displayName: String,
    @JvmField val yearsCount: Int,
    @JvmField val boardsCount: Int,
    @JvmField val icon: f_2,
    val color: l1.v_2
)
