package app.ui3

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class to represent a quiz subject
 */
data class QuizSubject(
    @JvmField val subjectId: String,
    @JvmField val subjectName: String,
    @JvmField val subjectIcon: ImageVector,
    @JvmField val totalChapters: Int,
    @JvmField val totalQuestions: Int
)
