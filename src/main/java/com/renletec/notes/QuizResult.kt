/*
 * Builds a QuizResultData from the summary passed in the launching Intent and renders it through
 * QuizResultLambda. onCreate reads the extras, rebuilds the QuizQuestion list from questions_json,
 * and then builds the UserAnswer list from answers_json. Each answer is linked to its question by
 * index, so the questions have to be parsed first. On a first creation only, it adds this quiz to
 * running totals and a per-day counter in the quiz_cache preferences before setting the content.
 */
package com.renletec.notes

import android.os.Bundle
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.edit

import app.ui3.QuizQuestion
import app.ui3.QuizResultData
import app.ui3.QuizResultLambda
import androidx.compose.runtime.currentComposer
import app.ui3.UserAnswer

class QuizResult : ComponentActivity() {

    /**
     * Tag for the lifecycle logs only; the parsing and cache logs use their own literal tags.
     */
    val logTag = "QuizResult"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        Log.d(logTag, "QuizResult Activity created at ${java.util.Date()}")

        // Get intent data
        val subjectName = intent.getStringExtra("subject_name") ?: ""
        val testType = intent.getStringExtra("test_type") ?: ""
        val totalQuestions = intent.getIntExtra("total_questions", 0)
        val correctAnswers = intent.getIntExtra("correct_answers", 0)
        val totalTime = intent.getLongExtra("total_time", 0L)
        // Both JSON extras default to an empty string, which yields an empty list rather than a
        // parse error.
        val questionsJson = intent.getStringExtra("questions_json") ?: ""
        val answersJson = intent.getStringExtra("answers_json") ?: ""

        // Parse questions and answers from JSON strings
        val questions: List<QuizQuestion> = if (questionsJson.isNotEmpty()) {
            // Any exception, such as malformed JSON or an array element that is not an object,
            // drops the whole list to empty rather than keeping the questions read so far.
            try {
                val jsonArray = org.json.JSONArray(questionsJson)
                val questionsList = mutableListOf<QuizQuestion>()

                for (i in 0 until jsonArray.length()) {
                    val questionObj = jsonArray.getJSONObject(i)
                    // Missing text keys become empty strings, while image and explanation fields
                    // become null when they are missing or empty.
                    val question = QuizQuestion(
                        questionText = questionObj.optString("questionText", ""),
                        questionImage = questionObj.optString("questionImage", "").takeIf { it.isNotEmpty() },
                        optionA = questionObj.optString("optionA", ""),
                        optionAImage = questionObj.optString("optionAImage", "").takeIf { it.isNotEmpty() },
                        optionB = questionObj.optString("optionB", ""),
                        optionBImage = questionObj.optString("optionBImage", "").takeIf { it.isNotEmpty() },
                        optionC = questionObj.optString("optionC", ""),
                        optionCImage = questionObj.optString("optionCImage", "").takeIf { it.isNotEmpty() },
                        optionD = questionObj.optString("optionD", ""),
                        optionDImage = questionObj.optString("optionDImage", "").takeIf { it.isNotEmpty() },
                        correctAnswer = questionObj.optString("correctAnswer", ""),
                        explanation = questionObj.optString("explanation", "").takeIf { it.isNotEmpty() }
                    )
                    questionsList.add(question)
                }
                questionsList
            } catch (e: Exception) {
                Log.e("QuizResult", "Error parsing questions JSON", e)
                emptyList()
            }
        } else {
            emptyList()
        }

        // Parsed after the questions because each UserAnswer carries the QuizQuestion at its
        // index.
        val userAnswers: List<UserAnswer> = if (answersJson.isNotEmpty()) {
            try {
                val jsonArray = org.json.JSONArray(answersJson)
                val answersList = mutableListOf<UserAnswer>()

                for (i in 0 until jsonArray.length()) {
                    val answerObj = jsonArray.getJSONObject(i)
                    // getInt throws when questionIndex is missing, and the catch below then
                    // empties the whole answers list.
                    val questionIndex = answerObj.getInt("questionIndex")
                    // Answers past the last question are skipped: with 10 questions, index 10 is
                    // dropped while index 9 is kept.
                    if (questionIndex < questions.size) {
                        // selectedOption stays null for an explicit JSON null; isCorrect and
                        // timeTaken are taken as sent and are not recomputed from correctAnswer.
                        val answer = UserAnswer(
                            questionIndex = questionIndex,
                            selectedOption = if (answerObj.isNull("selectedOption")) null else answerObj.getString("selectedOption"),
                            isCorrect = answerObj.getBoolean("isCorrect"),
                            timeTaken = answerObj.getLong("timeTaken"),
                            question = questions[questionIndex]
                        )
                        answersList.add(answer)
                    }
                }
                answersList
            } catch (e: Exception) {
                Log.e("QuizResult", "Error parsing answers JSON", e)
                emptyList()
            }
        } else {
            emptyList()
        }

        // The counts and total time come from the extras, not from the parsed lists, so they keep
        // their values even when JSON parsing fell back to empty lists.
        val quizResult = QuizResultData(
            subjectName,
            testType,
            totalQuestions,
            correctAnswers,
            totalTime,
            questions,
            userAnswers
        )

        // Save quiz statistics to SharedPreferences
        val prefs = getSharedPreferences("quiz_cache", MODE_PRIVATE)
        // Skipped when restoring saved state, so a recreation such as a rotation does not count
        // the same quiz twice.
        if (savedInstanceState == null) try {
            val totalQuizzes = prefs.getInt("total_quizzes", 0)
            val totalCorrect = prefs.getInt("total_correct", 0)
            val totalQuestionsAll = prefs.getInt("total_questions", 0)
            val totalTimeAll = prefs.getLong("total_time", 0L)

            val newTotalQuizzes = totalQuizzes + 1
            val newTotalCorrect = totalCorrect + correctAnswers
            val newTotalQuestionsAll = totalQuestionsAll + totalQuestions

            // The per-day counter is keyed by the local yyyy-MM-dd date, so each new day starts a
            // fresh key at 0.
            val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                .format(java.util.Date())
            val dailyCount = prefs.getInt("daily_quizzes_$today", 0)

            // The KTX edit block writes all keys in one editor and applies them asynchronously.
            prefs.edit {
                putInt("total_quizzes", newTotalQuizzes)
                putInt("total_correct", newTotalCorrect)
                putInt("total_questions", newTotalQuestionsAll)
                putLong("total_time", totalTimeAll + totalTime)
                putLong("last_quiz_time", System.currentTimeMillis())
                putString("last_subject", subjectName)
                putString("last_test_type", testType)
                // Truncating integer percentage for this quiz: 7 correct of 9 gives 700 / 9 = 77,
                // and zero questions gives 0 instead of dividing by zero.
                putInt("last_percentage",
                    if (totalQuestions > 0) (correctAnswers * 100) / totalQuestions else 0
                )
                putInt("daily_quizzes_$today", dailyCount + 1)
                putString("user_login", "sample_user")
                putLong("last_updated", System.currentTimeMillis())
            }

            // The overall percentage is only logged, never stored; for example, totals of 45
            // correct out of 60 questions give 75.
            val overallPercentage = if (newTotalQuestionsAll > 0) {
                (newTotalCorrect * 100) / newTotalQuestionsAll
            } else 0

            Log.d("QuizCache", "✅ Quiz result saved: $newTotalQuizzes total quizzes, $overallPercentage% overall")

        } catch (e: Exception) {
            Log.e("QuizCache", "❌ Error saving quiz result", e)
        }

        // Set the composable content
        setContent {
            QuizResultLambda(quizResult, this, 1).invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(logTag, "QuizResult Activity destroyed")
    }
}
