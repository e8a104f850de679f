package app.ui3

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.obnetro.ObneTroUtils
import app.notes.util.AppUtils
import app.tasks.ui.TaskScreenHelpers

// Applies a network refresh result (or a task edit) to the state of the screen selected by kind.
class NetworkRefreshHandler(
    val context: Context,
    val state: MutableState<Any?>,
    val savedQuery: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Every kind casts state.value to a fixed type, so state must hold that screen's state object,
     * or a List<Task> for kinds 6 and 7, or the cast throws ClassCastException. Kinds above 8
     * and negative kinds all take the TextBooks branch. The list casts check only the list itself,
     * not its element type.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Each refresh branch first clears isRefreshing for every outcome, then re-reads
                // state.value for each later copy so the cleared flag is kept. A null result means
                // the request failed and sets isOffline. An empty list keeps cached data and
                // leaves isOffline alone. A non-empty list replaces the data only when the change
                // check returns true.
                val networkSets = result as List<DateSheetItem>?
                state.value = (state.value as ScreenState).copy(isRefreshing = false)

                if (networkSets != null) {
                    if (networkSets.isNotEmpty()) {
                        // savedQuery holds a String here and is passed to the change check. The
                        // refresh branches read it but never write it.
                        if (hasDateSheetChanged(context, savedQuery.value as String?, networkSets)) {
                            Log.d("DateSheet", "Network data changed - updating display with ${networkSets.size} date sheets")
                            state.value = (state.value as ScreenState).copy(dateSheets = networkSets)
                            // The toast appears only when the displayed data is replaced, not on
                            // unchanged, empty or failed results.
                            Toast.makeText(context, "Date Sheet updated", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("DateSheet", "Network data unchanged - keeping cached data")
                        }
                    } else {
                        Log.d("DateSheet", "Network returned empty list - keeping cached data")
                    }
                } else {
                    Log.w("DateSheet", "Network refresh failed - keeping cached data")
                    // No branch of this handler sets isOffline back to false, so a later
                    // successful refresh leaves it as it was.
                    state.value = (state.value as ScreenState).copy(isOffline = true)
                }
            }
            1 -> {
                // Gazette lists may contain null entries, and they are passed on as received.
                val networkBoards = result as List<GazetteBoard>?
                state.value = (state.value as GazetteScreenState).copy(isRefreshing = false)

                if (networkBoards != null) {
                    if (networkBoards.isNotEmpty()) {
                        if (hasGazetteDataVersionChanged(context, savedQuery.value as String?, networkBoards)) {
                            Log.d("Gazette", "Network data changed - updating display with ${networkBoards.size} boards")
                            state.value = (state.value as GazetteScreenState).copy(boards = networkBoards)
                            Toast.makeText(context, "Gazette updated", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("Gazette", "Network data unchanged - keeping cached data")
                        }
                    } else {
                        Log.d("Gazette", "Network returned empty list - keeping cached data")
                    }
                } else {
                    Log.w("Gazette", "Network refresh failed - keeping cached data")
                    state.value = (state.value as GazetteScreenState).copy(isOffline = true)
                }
            }
            2 -> {
                val networkSubjects = result as List<ObneTroSubject>?
                state.value = (state.value as ObneTroScreenState).copy(isRefreshing = false)

                if (networkSubjects != null) {
                    if (networkSubjects.isNotEmpty()) {
                        // Each screen uses its own change check. All of them take the context, the
                        // saved string and the network list.
                        if (hasGuessPapersChanged(context, savedQuery.value as String?, networkSubjects)) {
                            Log.d("ObneTro", "Network data changed - updating display with ${networkSubjects.size} subjects")
                            state.value = (state.value as ObneTroScreenState).copy(subjects = networkSubjects)
                            Toast.makeText(context, "Guess Papers updated", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("ObneTro", "Network data unchanged - keeping cached data")
                        }
                    } else {
                        Log.d("ObneTro", "Network returned empty list - keeping cached data")
                    }
                } else {
                    Log.w("ObneTro", "Network refresh failed - keeping cached data")
                    state.value = (state.value as ObneTroScreenState).copy(isOffline = true)
                }
            }
            3 -> {
                val networkSubjects = result as List<SubjectItem>?
                state.value = (state.value as ScreenState3).copy(isRefreshing = false)

                if (networkSubjects != null) {
                    if (networkSubjects.isNotEmpty()) {
                        if (hasNotesChanged(context, savedQuery.value as String?, networkSubjects)) {
                            Log.d("Notes", "Network data changed - updating display with ${networkSubjects.size} subjects")
                            state.value = (state.value as ScreenState3).copy(subjects = networkSubjects)
                            Toast.makeText(context, "Notes updated", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("Notes", "Network data unchanged - keeping cached data")
                        }
                    } else {
                        Log.d("Notes", "Network returned empty list - keeping cached data")
                    }
                } else {
                    Log.w("Notes", "Network refresh failed - keeping cached data")
                    state.value = (state.value as ScreenState3).copy(isOffline = true)
                }
            }
            4 -> {
                val networkSubjects = result as List<PairingSubject>?
                state.value = (state.value as PairingScreenState).copy(isRefreshing = false)

                if (networkSubjects != null) {
                    if (networkSubjects.isNotEmpty()) {
                        if (hasPairingSchemeChanged(context, savedQuery.value as String?, networkSubjects)) {
                            Log.d("PairingScheme", "Network data changed - updating display with ${networkSubjects.size} subjects")
                            state.value = (state.value as PairingScreenState).copy(subjects = networkSubjects)
                            Toast.makeText(context, "Pairing Scheme updated", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("PairingScheme", "Network data unchanged - keeping cached data")
                        }
                    } else {
                        Log.d("PairingScheme", "Network returned empty list - keeping cached data")
                    }
                } else {
                    Log.w("PairingScheme", "Network refresh failed - keeping cached data")
                    state.value = (state.value as PairingScreenState).copy(isOffline = true)
                }
            }
            5 -> {
                val networkSubjects = result as List<QuizSubject>?
                state.value = (state.value as QuizScreenState).copy(isRefreshing = false)

                if (networkSubjects != null) {
                    if (networkSubjects.isNotEmpty()) {
                        if (ObneTroUtils.hasSubjectsChanged(context, savedQuery.value as String, networkSubjects)) {
                            Log.d("Quiz", "Network data changed - updating display with ${networkSubjects.size} subjects")
                            state.value = (state.value as QuizScreenState).copy(subjects = networkSubjects)
                            Toast.makeText(context, "Quiz subjects updated", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("Quiz", "Network data unchanged - keeping cached data")
                        }
                    } else {
                        Log.d("Quiz", "Network returned empty list - keeping cached data")
                    }
                } else {
                    Log.w("Quiz", "Network refresh failed - keeping cached data")
                    state.value = (state.value as QuizScreenState).copy(isOffline = true)
                }
            }
            6 -> {
                // Here result must be a non-null Task, and savedQuery holds a Boolean rather
                // than a query string.
                val task = result as Task
                // The task is appended at the end. For example, a list of 3 tasks becomes 4, and
                // that whole list is both shown and saved.
                val updatedTasks = (state.value as List<Task>) + task
                // State is assigned before saveTasks runs, so the screen already holds the new
                // list when saving starts.
                state.value = updatedTasks
                AppUtils.saveTasks(context, updatedTasks)
                // The flag is cleared only after the task has been added and saved.
                savedQuery.value = false
            }
            7 -> {
                val updatedTask = result as Task
                // Replacing the task in the list is left to updateTaskInList, which receives the
                // state holder itself. savedQuery is then cleared to null.
                TaskScreenHelpers.updateTaskInList(context, state, updatedTask)
                savedQuery.value = null
            }
            8 -> {
                val networkSubjects = result as List<TestSubjectItem>?
                state.value = (state.value as ScreenState2).copy(isRefreshing = false)

                if (networkSubjects != null) {
                    if (networkSubjects.isNotEmpty()) {
                        if (hasTestPapersChanged(context, savedQuery.value as String?, networkSubjects)) {
                            Log.d("TestPapers", "Network data changed - updating display with ${networkSubjects.size} subjects")
                            state.value = (state.value as ScreenState2).copy(subjects = networkSubjects)
                            Toast.makeText(context, "Test Papers updated", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("TestPapers", "Network data unchanged - keeping cached data")
                        }
                    } else {
                        Log.d("TestPapers", "Network returned empty list - keeping cached data")
                    }
                } else {
                    Log.w("TestPapers", "Network refresh failed - keeping cached data")
                    state.value = (state.value as ScreenState2).copy(isOffline = true)
                }
            }
            else -> {
                val networkBooks = result as List<TextBookItem>?
                state.value = (state.value as ScreenState4).copy(isRefreshing = false)

                if (networkBooks != null) {
                    if (networkBooks.isNotEmpty()) {
                        if (hasBooksChanged(context, savedQuery.value as String?, networkBooks)) {
                            Log.d("TextBooks", "Network data changed - updating display with ${networkBooks.size} books")
                            state.value = (state.value as ScreenState4).copy(books = networkBooks)
                            Toast.makeText(context, "TextBooks updated", Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d("TextBooks", "Network data unchanged - keeping cached data")
                        }
                    } else {
                        Log.d("TextBooks", "Network returned empty list - keeping cached data")
                    }
                } else {
                    Log.w("TextBooks", "Network refresh failed - keeping cached data")
                    state.value = (state.value as ScreenState4).copy(isOffline = true)
                }
            }
        }
    }
}
