package app.ui3

/**
 * Each option pairs text with an optional image; explanation may be null.
 */
data class QuizQuestion(
    @JvmField val questionText: String,
    @JvmField val questionImage: String?,
    @JvmField val optionA: String,
    @JvmField val optionAImage: String?,
    @JvmField val optionB: String,
    @JvmField val optionBImage: String?,
    @JvmField val optionC: String,
    @JvmField val optionCImage: String?,
    @JvmField val optionD: String,
    @JvmField val optionDImage: String?,
    @JvmField val correctAnswer: String,
    @JvmField val explanation: String?
)
