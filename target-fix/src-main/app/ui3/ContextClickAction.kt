package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renletec.notes.MainActivity
import com.renletec.notes.Settings
import com.renletec.notes.WebView
import app.ui2.AppHelpers

/**
 * A single click handler shared by several screens. kind selects the action and fixes the types
 * that first and second must have; a mismatched pair throws ClassCastException when clicked. Kinds
 * 0 and 6 pass second to the callback held in first. Kinds 3 and 5 open WebView. Kind 4 routes a
 * search result. Any other kind opens the categories sheet on a ScreenState2.
 */
class ContextClickAction(
    val kind: Int,
    val first: Any,
    val second: Any
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                (first as (ChapterItem) -> Unit).invoke(second as ChapterItem)
            }

            1 -> {
                val state = second as MutableState<ScreenState3>
                // copy keeps the other screen fields. Assigning a new value to the state is what
                // shows the sheet.
                state.value = (state.value).copy(selectedSubject = first as SubjectItem, showBottomSheet = true)
            }

            2 -> {
                (first as (String, List<String>, Int) -> Unit)(
                    "chapter",
                    listOf((second as QuizChapter).chapterId),
                    10
                )
            }

            3 -> {
                val context = first as Context
                val intent = Intent(context, WebView::class.java)
                val board = second as BoardItem
                // Kind 5 uses the same "board_name" and "board_url" extras, so WebView reads both
                // kinds the same way.
                intent.putExtra("board_name", board.name)
                intent.putExtra("board_url", board.url)
                context.startActivity(intent)
            }

            4 -> {
                val context = first as android.content.Context
                val item = second as SearchItem
                when (item.navigationType) {
                    NavigationType.CLASS_SELECT -> {
                        item.cardTitle?.let { AppHelpers.openCardActivity(context, it) }
                    }
                    NavigationType.CATEGORY -> {
                        item.classType?.let {
                            // Class screens follow the order of the class types: the class home of
                            // MainActivity, which reads the class from its CLASS_TYPE extra.
                            val intent = when (it.ordinal) {
                                2, 3, 4, 5 -> Intent(context, MainActivity::class.java).putExtra("CLASS_TYPE", it.name)
                                else -> null
                            }
                            intent?.let { target -> context.startActivity(target) }
                        }
                    }
                    NavigationType.SETTINGS -> {
                        // The action is chosen by exact display title, so a renamed title silently
                        // does nothing.
                        val intent = when (item.title) {
                            "Settings" -> Intent(context, Settings::class.java)
                            "Share App" -> Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, "Check out StudyApp: https://play.google.com/store/apps/details?id=${context.packageName}")
                            }
                            else -> null
                        }
                        intent?.let {
                            if (item.title == "Share App") {
                                // Sharing goes through a chooser so the user picks the target app.
                                context.startActivity(Intent.createChooser(it, "Share App"))
                            } else {
                                context.startActivity(it)
                            }
                        }
                    }
                    NavigationType.LINKS -> {
                        val url = when (item.title) {
                            "Rate Us" -> "https://play.google.com/store/apps/details?id=${context.packageName}"
                            "Privacy Policy" -> "https://studyapp.example/app-privacy-policy/"
                            "Tutorial" -> "https://www.youtube.com/watch?v=b3nD2wK3kDk"
                            "Terms & Conditions" -> "https://studyapp.example/app-terms-and-conditions/"
                            "Contact Support" -> "mailto:support@studyapp.example"
                            else -> null
                        }
                        url?.let {
                            // The mailto entry also uses ACTION_VIEW, which hands it to a mail
                            // app.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                        }
                    }
                }
            }

            5 -> {
                val context = first as Context
                val intent = Intent(context, WebView::class.java)
                val slip = second as SlipBoardItem
                intent.putExtra("board_name", "${slip.name} - Roll No Slip")
                intent.putExtra("board_url", slip.url)
                context.startActivity(intent)
            }

            6 -> {
                (first as (TestCategory) -> Unit).invoke(second as TestCategory)
            }

            else -> {
                val state = second as MutableState<ScreenState2>
                state.value = (state.value).copy(selectedSubject = first as TestSubjectItem, showCategoriesSheet = true)
            }
        }
    }
}
