package app.ui3

/**
 * selectedOption may be null. isCorrect is stored, not derived from it.
 */
data class UserAnswer(
    @JvmField val questionIndex: Int,
    @JvmField val selectedOption: String?,
    @JvmField val isCorrect: Boolean,
    @JvmField val timeTaken: Long,
    @JvmField val question: QuizQuestion
)
