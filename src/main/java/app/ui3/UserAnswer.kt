package app.ui3

/**
 * selectedOption may be null. isCorrect is stored, not derived from it.
 */
data class UserAnswer(
    val questionIndex: Int,
    val selectedOption: String?,
    val isCorrect: Boolean,
    val timeTaken: Long,
    val question: QuizQuestion
)
