// Invented name for the R8-merged onError lambdas the quiz cards hand to their images (it keeps
// the image's URL and which lambda it is): logs the failed load. Kind 2 and 3 are an option's
// image (AnswerCard, BoardOptionCard), 4 the question's (QuestionCard2).
package image

import android.util.Log

open class ImageCallback(private val url: String, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val what = if (kind == 4) "question" else "option"
        Log.e("QuizImage", "Failed to load $what image: $url", error)
    }
}
