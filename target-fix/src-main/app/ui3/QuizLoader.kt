package app.ui3

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentSnapshot
import kotlin.random.Random

/**
 * Callback for a subject snapshot. It fills either questions or error, and always clears loading,
 * on every path.
 */
class QuizLoader(
    val limit: Int,
    val subject: String,
    val mode: String,
    val selectedChapters: List<String>,
    val questions: MutableState<List<QuizQuestion>>,
    val loading: MutableState<Boolean>,
    val error: MutableState<String?>
) : Function1<DocumentSnapshot, Unit> {
    override fun invoke(invoke: DocumentSnapshot) {
        if (invoke.exists()) {
            val list: MutableList<QuizQuestion> = ArrayList()
            val dataSnapshot = invoke.getData()
            if (dataSnapshot != null) {
                for ((key, value) in dataSnapshot) {
                    // Only top-level entries whose key starts with "Chapter" are read; any other
                    // key in the snapshot is skipped.
                    if (key.startsWith("Chapter", false)) {
                        if (value is Map<*, *>) {
                            // "chapter" and "custom" filter the same way, by exact key match in
                            // selectedChapters. Any other mode includes nothing, which ends in the
                            // "No questions found" error.
                            val shouldInclude = when (mode) {
                                "full" -> true
                                "chapter" -> key in selectedChapters
                                "custom" -> key in selectedChapters
                                else -> false
                            }

                            if (shouldInclude) {
                                for ((k, mcqData) in value) {
                                    // Entries without a "Question" key are skipped. Missing or
                                    // non-string text fields become "", while image and
                                    // explanation fields stay null.
                                    if (mcqData is Map<*, *> && mcqData.containsKey("Question")) {
                                        try {
                                            list.add(
                                                QuizQuestion(
                                                    mcqData["Question"] as? String ?: "",
                                                    mcqData["QuestionImage"] as? String,
                                                    mcqData["A"] as? String ?: "",
                                                    mcqData["AImage"] as? String,
                                                    mcqData["B"] as? String ?: "",
                                                    mcqData["BImage"] as? String,
                                                    mcqData["C"] as? String ?: "",
                                                    mcqData["CImage"] as? String,
                                                    mcqData["D"] as? String ?: "",
                                                    mcqData["DImage"] as? String,
                                                    mcqData["Answer"] as? String ?: "",
                                                    mcqData["Explanation"] as? String
                                                )
                                            )
                                        } catch (e: java.lang.Exception) {
                                            // A failing entry is logged and dropped; the remaining
                                            // questions still load.
                                            Log.e("QuizTest", "Error parsing question", e)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (list.isNotEmpty()) {
                // Consistent shuffle seeded by minute timestamp
                val seed = (System.currentTimeMillis() / 60000) + 492651239L
                val r = Random(seed)

                Log.d(
                    "QuizShuffle",
                    "Shuffling ${list.size} questions with seed: $seed for user: demo_user"
                )
                // After shuffling, the list is cut to limit. A limit above the count keeps every
                // question, and limit must not be negative because take throws on a negative
                // count.
                val shuffled = list.shuffled(r)

                // Limit to the requested amount
                val finalQuestions = shuffled.take(minOf(limit, shuffled.size))

                // Questions are written before loading is cleared, so anything reacting to loading
                // already sees the list.
                questions.value = finalQuestions
                loading.value = false
            } else {
                error.value = "No questions found for $subject"
                loading.value = false
            }
        } else {
            // A missing subject gets its own message, separate from a subject that has no matching
            // questions.
            error.value = "Subject not found for $subject"
            loading.value = false
        }
    }
}
