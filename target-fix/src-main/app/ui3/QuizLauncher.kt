package app.ui3

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import com.renletec.notes.QuizTest

    /**
     * Implements the three-argument function type, so an instance can be passed directly as the
     * start-quiz callback.
     */
    class QuizLauncher(
        private val context: Context,
        private val userClassState: MutableState<String>,
        private val quizState: MutableState<QuizBottomSheetState>
    ) : (String, List<String>, Int) -> Unit {
        override fun invoke(testType: String, selectedChapters: List<String>, questionCount: Int) {
            val userClass = userClassState.value
            Log.d("Quiz", "Starting quiz: $testType, chapters: $selectedChapters, questions: $questionCount, class: $userClass")

            val intent = Intent(context, QuizTest::class.java).apply {
                // `!!` throws when no subject is selected, so a subject must be set before this is
                // invoked.
                putExtra("subject_name", quizState.value.selectedSubject!!.subjectName)
                putExtra("test_type", testType)
                putExtra("question_count", questionCount)
                putExtra("selected_chapters", selectedChapters.toTypedArray())
                putExtra("user_class", userClassState.value)
            }

            context.startActivity(intent)

            // The sheet hides only after startActivity returns. If the launch throws, the sheet
            // stays open.
            quizState.value = quizState.value.copy(showBottomSheet = false)
        }
    }
