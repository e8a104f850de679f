package app.ui3

/**
 * Each option pairs text with an optional image; explanation may be null.
 */
data class QuizQuestion(
    val questionText: String,
    val questionImage: String?,
    val optionA: String,
    val optionAImage: String?,
    val optionB: String,
    val optionBImage: String?,
    val optionC: String,
    val optionCImage: String?,
    val optionD: String,
    val optionDImage: String?,
    val correctAnswer: String,
    val explanation: String?
)
