package app.ui3

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

/**
 * Cache for quiz statistics
 */
class QuizStatsCache(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("quiz_cache", Context.MODE_PRIVATE)

    /**
     * Returns a fallback whenever no quiz or no question has been stored. Any exception, such as a
     * key stored with a non-Int type, gives the "Error" status.
     */
    fun getStats(): Triple<Any?, Any?, Any?> {
        return try {
            val totalQuizzes = prefs.getInt("total_quizzes", 0)
            val totalCorrect = prefs.getInt("total_correct", 0)
            val totalQuestions = prefs.getInt("total_questions", 0)

            if (totalQuizzes > 0 && totalQuestions > 0) {
                // This is integer division, so 7 correct of 9 gives 700 / 9 = 77%. totalCorrect *
                // 100 is Int arithmetic and wraps once totalCorrect exceeds 21,474,836.
                val accuracy = (totalCorrect * 100) / totalQuestions
                // progress is capped at 1, but accuracy is not. With 12 correct of 10, progress is
                // 1.0 and the label shows 120%.
                val progress = (totalCorrect.toFloat() / totalQuestions.toFloat()).coerceAtMost(1f)
                Triple(
                    "$totalQuizzes Quiz (${accuracy}%)",
                    progress,
                    "Active"
                )
            } else {
                Triple(
                    "0 Quiz",
                    0f,
                    "Start"
                )
            }
        } catch (e: Exception) {
            Log.e("QuizCache", "Error getting quiz stats", e)
            Triple("0 Quiz", 0f, "Error")
        }
    }
}
