package app.ui3

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.tasks.ui.TaskScreenHelpers

/** The study-task screens' fixed colours. */
object StudyFocusColors {
    val GOLD_PREMIUM = Color(0xFFF59E0B)
    val GREEN_SUCCESS = Color(0xFF10B981)
    val MEDIUM_GRAY = Color(0xFFE5E7EB)
}

/** Accent of the task screens' action labels and icons. */
val AccentColor = Color(0xFF6366F1)

fun ArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
fun DeleteIcon(): ImageVector = Icons.Filled.Delete
fun EditIcon(): ImageVector = Icons.Filled.Article
fun CloseIcon(): ImageVector = Icons.Filled.Close
fun RefreshIcon(): ImageVector = Icons.Filled.Refresh
fun GlobeIcon(): ImageVector = Icons.Filled.CloudOff

/** The task list's filter tabs; the tab indicator follows the ordinal. */
enum class TaskFilter(val label: String) {
    ALL("All"),
    PENDING("Pending"),
    COMPLETED("Done")
}

/**
 * The add/edit sheet's fields. [task] is the task the sheet saves: a new one for the add sheet,
 * the edited one for the edit sheet (its id and dates are kept).
 */
class TaskFormState(
    val task: Task,
    val title: MutableState<String>,
    val description: MutableState<String>,
    val category: MutableState<String>,
    val priority: MutableState<Priority>,
    val isImportant: MutableState<Boolean>,
    val priorityExpanded: MutableState<Boolean>
)

/**
 * A task action on the stored list, chosen by kind: 6 deletes the task, 7 replaces it with the
 * given copy, 8 flips its importance. Each change is saved at once.
 */
class ContextStateAction(
    val context: Context,
    val state: MutableState<*>,
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val task = value as Task
        val tasks = state as MutableState<Any?>
        when (kind) {
            6 -> {
                val updated = (tasks.value as List<Task>).filter { it.id != task.id }
                tasks.value = updated
                app.notes.util.AppUtils.saveTasks(context, updated)
            }
            7 -> TaskScreenHelpers.updateTaskInList(context, tasks, task)
            else -> TaskScreenHelpers.updateTaskInList(context, tasks, task.copy(isImportant = !task.isImportant))
        }
        return Unit
    }
}

/**
 * The task order: [base] first; on a tie, kind 4 puts important tasks first, kind 5 orders by
 * priority (High first), kind 6 puts newer tasks first.
 */
class ChainComparator(val base: Comparator<Any>, val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val first = base.compare(a, b)
        if (first != 0) return first
        val x = a as Task
        val y = b as Task
        return when (kind) {
            4 -> compareValues(y.isImportant, x.isImportant)
            5 -> compareValues(x.priority.ordinal, y.priority.ordinal)
            else -> compareValues(y.createdAt, x.createdAt)
        }
    }
}

/** The priority field's text change: the field is read-only, so typed text is dropped. */
class ValueChangeLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** The priority field's trailing arrow; it follows [expanded]. */
class TrailingIconLambda(val expanded: MutableState<*>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Icon(Icons.Filled.KeyboardArrowDown, if (expanded.value == true) "Close priorities" else "Open priorities")
        return Unit
    }
}

/** Closes the priority menu. */
class ExpandedStateLambda(val expanded: MutableState<*>, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (expanded as MutableState<Boolean>).value = false
        return Unit
    }
}

/** The priority menu: one item per priority; picking one sets it and closes the menu. */
class PriorityMenuLambda(
    val textColor: Long,
    val priority: MutableState<*>,
    val expanded: MutableState<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Priority.entries.forEach { option ->
            DropdownMenuItem(
                text = { PriorityLabelLambda(option, textColor, 0).invoke(currentComposer, 0) },
                onClick = {
                    (priority as MutableState<Priority>).value = option
                    (expanded as MutableState<Boolean>).value = false
                }
            )
        }
        return Unit
    }
}
