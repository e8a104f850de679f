package app.ui2

import android.content.Context
import android.content.Intent
import android.util.Log

/** App-wide helpers called from the ui3 classes. */
object AppHelpers {
    /**
     * The screen each home card opens, by the card's title. Names, not classes, so a card whose
     * screen is not in the build yet logs instead of failing to compile.
     */
    private val cardActivities = mapOf(
        "Notes" to "Notes",
        "Text Books" to "TextBooks",
        "Past Papers" to "PastPapers",
        "Test Papers" to "TestPapers",
        "Guess Papers" to "ObneTro",
        "Pairing Scheme" to "PairingScheme",
        "Date Sheet" to "DateSheet",
        "Roll No Slip" to "Slip",
        "Result" to "Result",
        "Gazette" to "Gazette",
        "Quiz" to "Quiz",
        "Study Tasks" to "StudyTaskActivity"
    )

    /** Opens the screen of the home card titled [title]; an unknown title is logged and ignored. */
    @JvmStatic
    fun openCardActivity(context: Context, title: String) {
        val name = cardActivities[title]
        if (name == null) {
            Log.w("AppHelpers", "No screen for card: $title")
            return
        }
        context.startActivity(Intent().setClassName(context, "com.renletec.notes.$name"))
    }

    /**
     * Rethrows the failure a coroutine was resumed with (kotlin.Result's failure box); any other
     * value passes.
     */
    @JvmStatic
    fun throwIfFailed(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
