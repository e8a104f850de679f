package app.ui3

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Click handler whose behaviour is chosen by type
class PendingAction(
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val type: Int
) : () -> Unit {

    /**
     * Puts showDropdown in param2 and the callback in param3, which is the order that type 3 reads
     * them in.
     */
    constructor(
        param1: Any?,
        onOptionSelected: (String) -> Unit,
        showDropdown: MutableState<Boolean>,
        type: Int
    ) : this(param1, showDropdown, onOptionSelected, type)

    /**
     * Each branch casts param1 to param3 to the layout its type expects. If a type is paired with
     * the wrong arguments, it fails at a cast or at a call.
     */
    override operator fun invoke() {
        when (type) {
            0 -> {
                val onSearch = param1 as (String, String) -> Unit
                val query = param2 as MutableState<String>
                val selectedClass = param3 as MutableState<String>
                // An empty query does nothing. The class goes first and the query second.
                if (query.value.isNotEmpty()) {
                    onSearch(selectedClass.value, query.value)
                }
            }
            1 -> {
                val onClassSelected = param1 as (String) -> Unit
                val selectedClass = param2 as String
                val onShowChange = param3 as (Boolean) -> Unit
                onClassSelected(selectedClass)
                onShowChange(false)
            }
            // The checks run in order and only the first failure is reported. For example, "ab" is
            // rejected and "abc" passes the length check.
            2 -> {
                val onError = param1 as (String) -> Unit
                val onSaveProfile = param3 as (EditableUserData) -> Unit
                val editableFormData = param2 as MutableState<EditableUserData>
                if (editableFormData.value.fullName.isBlank()) {
                    onError("Name cannot be empty")
                } else if (editableFormData.value.username.isBlank()) {
                    onError("Username cannot be empty")
                } else if (editableFormData.value.username.length < 3) {
                    onError("Username must be at least 3 characters")
                } else {
                    // An empty message is sent once every check passes, before the save.
                    onError("")
                    Log.d("EditProfile", "Saving profile with class: " + editableFormData.value.selectedClass)
                    onSaveProfile(editableFormData.value)
                }
            }
            // The option is reported before the dropdown closes.
            3 -> {
                val option = param1 as String
                val onClassSelected = param3 as (String) -> Unit
                val showClassDropdown = param2 as MutableState<Boolean>
                Log.d("EditProfile", "Class option selected: $option")
                onClassSelected(option)
                showClassDropdown.value = false
            }
            4 -> {
                val quizState: QuizBottomSheetState = param1 as QuizBottomSheetState
                val onStartQuiz: (String, List<String>, Int) -> Unit = param2 as (String, List<String>, Int) -> Unit
                val parentContext: Context = param3 as Context
                val testType: String = quizState.selectedTestType
                val questionCount: Int
                val selectedChapterNumbers: List<String>
                // "full" always asks for 25 questions with no chapters. Any test type other than
                // "full" or "custom" does nothing.
                if (testType == "full") {
                    questionCount = 25 // Question count for a full test
                    selectedChapterNumbers = emptyList()
                    onStartQuiz(testType, selectedChapterNumbers, questionCount)
                } else if (testType == "custom") {
                    // Text that is empty or not a number becomes 0, which is rejected below.
                    questionCount = quizState.customQuestionCount.toIntOrNull() ?: 0
                    val selectedIds: List<String> = quizState.selectedChapterIds.toList()
                    val filterText: Iterable<QuizChapter> = quizState.chapters
                    val destination: MutableList<QuizChapter> = ArrayList<QuizChapter>()
                    for (element in filterText) {
                        if (selectedIds.contains((element as QuizChapter).chapterId)) {
                            destination.add(element)
                        }
                    }
                    val selectedChaptersList: List<QuizChapter> = destination
                    // This is the sum over the selected chapters that exist in the list. For
                    // example, chapters of 10 and 15 give 25, so asking for 30 shows the maximum
                    // toast. The ids passed on are the raw selection.
                    var maxAvailable: Int = 0
                    val forEach: Iterable<QuizChapter> = selectedChaptersList
                    for (element in forEach) {
                        maxAvailable += (element as QuizChapter).questionsCount
                    }
                    // The checks run in this order: no chapters, then a count that is not
                    // positive, then too many questions.
                    if (selectedIds.isEmpty()) {
                        Toast.makeText(parentContext, "Please select at least one chapter", Toast.LENGTH_SHORT).show()
                    } else if (questionCount <= 0) {
                        Toast.makeText(parentContext, "Please enter a valid number of questions", Toast.LENGTH_SHORT).show()
                    } else if (questionCount <= maxAvailable) {
                        onStartQuiz("custom", selectedIds, questionCount)
                    } else {
                        Toast.makeText(parentContext, "Maximum $maxAvailable questions available from selected chapters", Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                val onAction = param1 as (PdfDownloadInfo) -> Unit
                val isProcessing = param2 as MutableState<Boolean>
                val item = param3 as MutableState<PdfDownloadInfo>
                // A click while processing is ignored. The flag is set before onAction runs, so a
                // repeat click made during that call is also ignored.
                if (!isProcessing.value) {
                    isProcessing.value = true
                    onAction(item.value)
                    // Launched on a new Main scope after onAction returns.
                    CoroutineScope(Dispatchers.Main).launch(block = ProcessingResetLambda(isProcessing, null, 1))
                }
            }
        }
    }
}
