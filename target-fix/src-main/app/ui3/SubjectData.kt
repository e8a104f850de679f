package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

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
    @JvmField val icon: ImageVector,
    val color: Color
)
