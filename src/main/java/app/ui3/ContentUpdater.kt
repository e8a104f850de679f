/*
 * Bundles several callbacks behind one Function1 whose five untyped slots mean different things
 * for each caseIndex. Cases 0 and 1 read the "subjects" list from a pb.h_2 snapshot. They publish
 * the boards, or the years for the chosen board, to Compose state, cache them in ResultCaches and
 * clear loading. Case 2 stamps an EditableUserData with the update time and month, then saves it
 * on a background coroutine. Any other index falls past the when and fills a LazyListScope with
 * one task row per list element.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.notes.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContentUpdater(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 expects its slots in this order: boards, class, subject, error and
                // loading state. Passing them in another order makes these casts throw.
                val boardsState: MutableState<List<String>> = first as MutableState<List<String>>
                val subjectState: MutableState<String> = second as MutableState<String>
                val subjectDataState: MutableState<SubjectData?> = third as MutableState<SubjectData?>
                val errorState: MutableState<String> = fourth as MutableState<String>
                val loadingState: MutableState<Boolean> = fifth as MutableState<Boolean>
                val snapshot: pb.h_2 = p as pb.h_2
                // A missing or non-list "subjects" value becomes an empty list and so leads to the
                // no-boards error. Each element must be a map, or the cast throws.
                val subjects = (snapshot.b(pb.k_2.a("subjects")) as? List<Any?>) ?: emptyList()
                // Elements without a string "board" are dropped, then duplicates go and names are
                // sorted, e.g. boards B, A, B give [A, B].
                val boards = (
                    (
                        subjects.mapNotNull { subjectMap ->
                            (subjectMap as Map<String, Any?>).get("board") as? String
                        }
                    ).distinct()
                ).sorted()
                boardsState.value = boards
                val value = subjectState.value
                // Case 0 needs a selected subject. A null here throws before the cache is written
                // or loading is cleared.
                val subjectData = subjectDataState.value!!
                // The cache key joins the class and the subject id, as SubjectLoader reads it, e.g.
                // "Class 9th" and "phy" give "Class 9th-phy".
                val s = value + "-" + subjectData.id
                ResultCaches.subjectCache.put(s, boards)
                if (boards.isEmpty()) {
                    errorState.value = "No boards available for this subject"
                }
                AppUtils.setBooleanState(loadingState, false)
                return Unit
            }

            1 -> {
                // In case 1 the fifth slot holds the cache key, set by the secondary constructor.
                // boardState is read inside the filter, so its value at call time decides which
                // rows count.
                val s = fifth as String
                val boardState = first as MutableState<String>
                val yearsState: MutableState<List<String>> = second as MutableState<List<String>>
                val errorState: MutableState<String> = third as MutableState<String>
                val loadingState: MutableState<Boolean> = fourth as MutableState<Boolean>
                val snapshot: pb.h_2 = p as pb.h_2
                val subjects = (snapshot.b(pb.k_2.a("subjects")) as? List<Any?>) ?: emptyList()
                val distinctYears = (
                    subjects
                        .filter { subjectMap -> (subjectMap as Map<*, *>).get("board") as? String == boardState.value }
                        .mapNotNull { filteredSubject -> (filteredSubject as Map<String, Any?>).get("year") as? String }
                ).distinct()
                // Years are compared as strings in reverse. This gives newest-first only while
                // every year has the same number of digits.
                val years = distinctYears.sortedWith(reverseOrder())
                yearsState.value = years
                ResultCaches.questionCache.put(s, years)
                if (years.isEmpty()) {
                    errorState.value = "No years available for this board"
                }
                AppUtils.setBooleanState(loadingState, false)
                return Unit
            }

            2 -> {
                val loadingState = first as MutableState<Boolean>
                val errorState = second as MutableState<String>
                val profileCache = third as EditProfileCache
                val context = fourth as Context
                val onSaved =
                    fifth as Function0<Any?>
                val data = p as EditableUserData
                // Both flags are set on the calling thread before the coroutine starts, so loading
                // shows at once and any earlier error text is gone.
                loadingState.value = true
                errorState.value = ""
                // The month is formatted as yyyy-MM in the default locale. It is stored, with the
                // current time, in a copy, so the incoming data object stays as it was.
                val month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
                val currentTimeMillis = System.currentTimeMillis()
                val updatedData = data.copy(lastProfileUpdate = currentTimeMillis, currentMonthYear = month)
                // The save runs in a new IO-dispatcher scope, so this call returns without waiting
                // for it.
                CoroutineScope(Dispatchers.IO).launch {
                    SaveProfileHelper(
                        updatedData,
                        profileCache,
                        context,
                        onSaved,
                        loadingState,
                        errorState
                    )
                }
                return Unit
            }
        }
        // Any caseIndex other than 0, 1 or 2 reaches here. The slots then hold the task list and
        // its edit, delete, update and star callbacks, in ClassListItem's order.
        val list = first as List<*>
        val firstCallback = second as Function1<Any?, Any?>
        val secondCallback = third as Function1<Any?, Any?>
        val thirdCallback = fourth as Function1<Any?, Any?>
        val fourthCallback = fifth as Function1<Any?, Any?>
        val scope: LazyListScope = p as LazyListScope
        val renderer = ExpressionRenderer(11)
        val size = list.size
        // The key of item i is the renderer's value of list[i] (the task's id).
        val keyFactory = { i: Int -> renderer(list[i]) as Any }
        val contentType = ChapterItemKey(18, list)
        val itemContent = ClassListItem(
            list,
            firstCallback,
            secondCallback,
            thirdCallback,
            fourthCallback
        )
        // Rows are addressed by index. Keys taken from task ids let the list keep each row's state
        // when tasks move or are removed.
        scope.items(
            size,
            keyFactory,
            contentType,
            a1.d_2(-632812321, itemContent, true)
        )
        return Unit
    }

    /**
     * Builds case 1. selectionKey moves to the fifth slot, which case 1 reads as the
     * questionCache key.
     */
    constructor(
        selectionKey: String,
        boardState: MutableState<String>,
        yearsState: MutableState<List<String>>,
        errorState: MutableState<String>,
        loadingState: MutableState<Boolean>
    ) : this(boardState, yearsState, errorState, loadingState, selectionKey, 1)
}

/**
 * Lazy item content of the task list (ContentUpdater's list case): the task at the index as one
 * row, as TaskScreenHelpers.showTaskList draws it. onEdit opens the task, onDelete removes it,
 * onUpdate stores a changed copy (completion), onStar flips its importance.
 */
class ClassListItem(
    val items: List<*>,
    val onEdit: Function1<Any?, Any?>,
    val onDelete: Function1<Any?, Any?>,
    val onUpdate: Function1<Any?, Any?>,
    val onStar: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * index must lie within items and its element must be a Task, or the lookup or cast throws.
     * Each callback closes over this task, so it receives the task rather than the index.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val task = items[(index as Number).toInt()] as Task
        ListContent2(task, { onEdit(task) }, { onDelete(task) }, StatusActions(6, onUpdate, task), { onStar(task) }, 0, 1)
            .invoke(composer, 0)
        return Unit
    }
}
