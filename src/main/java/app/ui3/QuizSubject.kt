package app.ui3

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class to represent a quiz subject
 */
data class QuizSubject(
    val subjectId: String,
    val subjectName: String,
    val subjectIcon: ImageVector,
    val totalChapters: Int,
    val totalQuestions: Int
)
