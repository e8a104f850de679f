/*
 * Builds the study-task planner from remembered state: the task list, the current filter, the task
 * being edited and whether the add sheet is open. showTaskScreen loads the tasks once and derives
 * the statistics and the filtered list on every composition. It hands these, with the states, to
 * the content, add and edit lambdas, which call back into the other functions here for the header,
 * tabs, list, items and sheets. A change to a task goes through updateTaskInList, which replaces
 * the task by id, updates the state and saves the whole list. The add and edit sheets share
 * TaskSheet and a TaskFormState made by formState.
 */
package app.tasks.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.notes.util.AppUtils
import app.ui3.ComposableContent
import app.ui3.ContentSwitchLambda
import app.ui3.ContextStateAction
import app.ui3.DashboardCard
import app.ui3.FormDialogLambda
import app.ui3.ListContent2
import app.ui3.NetworkRefreshHandler
import app.ui3.Priority
import app.ui3.PriorityDropdownLambda
import app.ui3.RiskCard
import app.ui3.ScreenContentLambda3
import app.ui3.StatusActions
import app.ui3.SubscriptionActions
import app.ui3.Task
import app.ui3.TaskFilter
import app.ui3.TaskFormState
import app.ui3.TaskStats
import app.ui3.addTaskIcon
import app.ui3.backIcon
import app.ui3.loadTasks
import app.ui3.myTasksTitle
import com.renletec.notes.R

/**
 * The study-task planner (StudyTaskActivity): the task list kept in prefs `simple_tasks`, its
 * statistics, filter tabs, and the add and edit sheets.
 */
object TaskScreenHelpers {
    /**
     * Fixed colors, used whatever the system theme: the top bar, the main text, and the muted text
     * used for counts, labels and the empty message.
     */
    private val TopBarColor = Color(0xFF1E3A8A)
    private val TextColor = Color(0xFF111827)
    private val MutedColor = Color(0xFF6B7280)

    /** The planner: top bar with back, the task column, the add button and the sheets. */
    @JvmStatic
    @Composable
    fun showTaskScreen(onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        // These states are typed Any?, so reads below cast back: tasks entries to Task, filter to
        // TaskFilter, editing to Task?, and showAdd is compared with true.
        val tasks: MutableState<List<Any?>> = remember { mutableStateOf(emptyList()) }
        val filter: MutableState<Any?> = remember { mutableStateOf(TaskFilter.ALL) }
        val editing: MutableState<Any?> = remember { mutableStateOf(null) }
        val showAdd: MutableState<Any?> = remember { mutableStateOf(false) }
        // Launched once on entering composition. Until loading completes, the list is empty and
        // every count is zero.
        LaunchedEffect(Unit) { loadTasks(context, tasks) }

        // filterIsInstance drops any entry that is not a Task, so the statistics and the shown
        // list count Task entries only.
        val all = tasks.value.filterIsInstance<Task>()
        // Arguments are all, done, not done and important. For example, 5 tasks with 2 done and 1
        // important give 5, 2, 3 and 1.
        val stats = TaskStats(all.size, all.count { it.isCompleted }, all.count { !it.isCompleted }, all.count { it.isImportant })
        // The when covers all three TaskFilter entries, so it needs no else. PENDING and COMPLETED
        // split the list, and each case keeps the stored order.
        val shown = when (filter.value as TaskFilter) {
            TaskFilter.ALL -> all
            TaskFilter.PENDING -> all.filter { !it.isCompleted }
            TaskFilter.COMPLETED -> all.filter { it.isCompleted }
        }
        // The same state object under a wider type, so writes through tasksState update tasks and
        // recompose this screen.
        @Suppress("UNCHECKED_CAST")
        val tasksState = tasks.let { it as MutableState<Any?> }

        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier.fillMaxWidth().background(TopBarColor).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = { onBack() }) { backIcon() }
                    myTasksTitle()
                }
            },
            floatingActionButton = {
                FloatingActionButton(onClick = { showAdd.value = true }) { addTaskIcon() }
            }
        ) { padding ->
            ScreenContentLambda3(stats, shown, context, filter, editing, tasksState)
                .invoke(padding, currentComposer, 0)
        }

        // showAdd holds Any?, so it is compared with true rather than read as a Boolean.
        if (showAdd.value == true) {
            // The add sheet. Dismissing sets showAdd to false, and saving goes to
            // NetworkRefreshHandler with code 6, the list state and showAdd.
            ContentSwitchLambda({ showAdd.value = false }, NetworkRefreshHandler(context, tasksState, showAdd, 6), 0)
                .invoke(currentComposer, 0)
        }
        // A non-null value is the task open in the edit sheet. Setting it back to null, as
        // dismissing does, closes the sheet.
        val task = editing.value as Task?
        if (task != null) {
            // Remembered per task, so typing survives recomposition and a different task gets a
            // fresh form filled from its own fields.
            val form = remember(task) { formState(task) }
            // Saving goes to NetworkRefreshHandler with code 7, the list state and editing. The
            // last argument is 1 here, where showAddTaskDialog passes 0.
            FormDialogLambda(form, { editing.value = null }, NetworkRefreshHandler(context, tasksState, editing, 7), 0, 1)
                .invoke(currentComposer, 0)
        }
    }

    /** The dashboard card: total, pending, done and important counts (DashboardCard variant 1). */
    @JvmStatic
    @Composable
    fun showStatsHeader(stats: TaskStats, composer: Composer?, changed: Int) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // DashboardCard is drawn inside the Card's column scope with the fixed text and muted
            // colors.
            DashboardCard(TextColor, MutedColor, stats).invoke(this)
        }
    }

    /** The filter tabs, each with its count; the selected one is highlighted. */
    @JvmStatic
    @Composable
    fun filterTabs(filter: Any?, onFilterSelected: (Any?) -> Any?, stats: TaskStats, composer: Composer?, changed: Int) {
        // The filter arrives untyped and is cast back to TaskFilter for the comparisons below.
        val selected = filter as TaskFilter
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tabs follow the declaration order of TaskFilter, and their counts come from stats.
            // For example, 5 tasks with 2 done give 5, 3 and 2.
            TaskFilter.entries.forEach { option ->
                val count = when (option) {
                    TaskFilter.ALL -> stats.total
                    TaskFilter.PENDING -> stats.pending
                    TaskFilter.COMPLETED -> stats.completed
                }
                TextButton(
                    onClick = { onFilterSelected(option) },
                    modifier = Modifier.background(if (option == selected) app.ui3.AccentColor.copy(alpha = 0.15f) else Color.Transparent)
                ) {
                    Text("${option.label} ($count)", color = if (option == selected) app.ui3.AccentColor else MutedColor)
                }
            }
        }
    }

    /**
     * The tasks shown under the tabs. onEdit opens a task in the edit sheet, onDelete removes it,
     * onUpdate stores a changed copy (completion), onStar flips its importance.
     */
    @JvmStatic
    @Composable
    fun showTaskList(
        items: List<*>,
        onEdit: (Any?) -> Any?,
        onDelete: (Any?) -> Any?,
        onUpdate: (Any?) -> Any?,
        onStar: (Any?) -> Any?,
        composer: Composer?,
        changed: Int
    ) {
        // An empty list, including a filter with no matches, shows the message and returns before
        // the Column is built.
        if (items.isEmpty()) {
            Text(text = "No tasks here yet", color = MutedColor, modifier = Modifier.padding(16.dp))
            return
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A plain Column, not a lazy list, so every task is composed at once.
            items.forEach { item ->
                val task = item as Task
                // onEdit, onDelete and onStar are wrapped so that each receives this task. The
                // completion toggle is a StatusActions built with code 6, onUpdate and the task.
                ListContent2(task, { onEdit(task) }, { onDelete(task) }, StatusActions(6, onUpdate, task), { onStar(task) }, 0, 1)
                    .invoke(currentComposer, 0)
            }
        }
    }

    /** One task: a tap opens it; the card shows the checkbox, texts, star and delete (RiskCard). */
    @JvmStatic
    @Composable
    fun showTaskItem(
        task: Task,
        onEdit: () -> Any?,
        onDelete: () -> Any?,
        onToggleComplete: () -> Any?,
        onStar: () -> Any?,
        composer: Composer?,
        changed: Int
    ) {
        // The whole card opens the task for editing. The toggle, star and delete callbacks go to
        // RiskCard.
        Card(
            modifier = Modifier.fillMaxWidth().clickable { onEdit() },
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // The colors go to RiskCard as raw Color.value numbers, muted first, then text.
            RiskCard(
                task,
                { onToggleComplete() },
                MutedColor.value,
                TextColor.value,
                { onStar() },
                { onDelete() }
            ).invoke(this as androidx.compose.foundation.layout.ColumnScope, currentComposer as s0.o_2, 0)
        }
    }

    /** The add sheet for a new task: its own fields, then addTaskSheet. */
    @JvmStatic
    @Composable
    fun showAddTaskDialog(changed: Int, composer: Composer?, onDismiss: () -> Any?, onSave: (Any?) -> Any?) {
        // Remembered without a key, so the draft survives recomposition while the sheet is shown.
        // Its id is the current time in milliseconds as text, the clock is read again for a second
        // field, and the draft starts in "Personal" with MEDIUM priority.
        val form = remember {
            formState(
                Task(
                    System.currentTimeMillis().toString(), "", "", false, false,
                    System.currentTimeMillis(), null, "Personal", Priority.MEDIUM
                )
            )
        }
        // Passes 0 as the last argument, where the edit path in showTaskScreen passes 1.
        FormDialogLambda(form, onDismiss, onSave, 0, 0).invoke(currentComposer, 0)
    }

    /**
     * The add variant of TaskSheet: wording screens 9 to 15 and an Add Task button.
     */
    @JvmStatic
    @Composable
    fun addTaskSheet(form: TaskFormState, onDismiss: () -> Any?, onSave: (Any?) -> Any?, composer: Composer?, changed: Int) =
        TaskSheet(form, onDismiss, onSave, false)

    /**
     * The edit variant of TaskSheet: wording screens 12 and 14 for placeholders, 16 to 20
     * elsewhere, and a Save Changes button.
     */
    @JvmStatic
    @Composable
    fun editTaskSheet(form: TaskFormState, onDismiss: () -> Any?, onSave: (Any?) -> Any?, composer: Composer?, changed: Int) =
        TaskSheet(form, onDismiss, onSave, true)

    /** A plain stat figure: icon, value and title (DownloadSectionContent variant 0). */
    @JvmStatic
    @Composable
    fun showStatCard(title: String, value: Int, color: Long, icon: ImageVector, composer: Composer?, changed: Int) {
        // The value is printed large in the stat's color, above a smaller muted title.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(imageVector = icon, contentDescription = title, modifier = Modifier.size(24.dp), tint = Color(color))
            Text(text = value.toString(), color = Color(color), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(text = title, color = MutedColor, fontSize = 12.sp)
        }
    }

    /** Puts [task] in place of the stored task with its id, shows and saves the list. */
    @JvmStatic
    fun updateTaskInList(context: Context, state: MutableState<*>, task: Task) {
        // The state arrives with an unknown type and is cast so that a new list can be written
        // back into it.
        @Suppress("UNCHECKED_CAST")
        val tasks = state as MutableState<Any?>
        // Every entry with a matching id is replaced, and the order and size stay the same. If no
        // id matches, the list is unchanged but is still set and saved.
        val updated = (tasks.value as List<*>).map { if ((it as Task).id == task.id) task else it }
        tasks.value = updated
        // The whole list is written, not only the changed task.
        AppUtils.saveTasks(context, updated)
    }

    /**
     * Returns the same Refresh icon as refreshIcon below.
     */
    @JvmStatic
    fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

    @JvmStatic
    fun refreshIcon(): ImageVector = Icons.Filled.Refresh

    /** The saved-state registry owner set on the view or its nearest ancestor (a view-tree tag), or null. */
    @JvmStatic
    fun findSavedStateOwner(view: View): Any? =
        generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(R.id.view_tree_saved_state_registry_owner) }

    /**
     * Copies the task's editable fields into separate states, so edits stay in the form until
     * saved. The task itself is kept as-is, and one extra false state, not taken from the task,
     * ends the list.
     */
    private fun formState(task: Task) = TaskFormState(
        task,
        mutableStateOf(task.title),
        mutableStateOf(task.description),
        mutableStateOf(task.category),
        mutableStateOf(task.priority),
        mutableStateOf(task.isImportant),
        mutableStateOf(false)
    )

    /** The add or edit sheet: title, description, category, priority, importance, Cancel/Save. */
    @Composable
    private fun TaskSheet(form: TaskFormState, onDismiss: () -> Any?, onSave: (Any?) -> Any?, edit: Boolean) {
        // TextColor as a raw number, the form ComposableContent and PriorityDropdownLambda take.
        val color = TextColor.value
        // label(n) wraps ComposableContent screen n as a composable slot. The numbers choose the
        // add or edit wording, for example 11 for the title field when adding and 17 when editing.
        fun label(screen: Int): @Composable () -> Unit = { ComposableContent(screen, color).invoke(currentComposer, 0) }
        // A swipe down or a tap outside calls onDismiss, just as Cancel does.
        ModalBottomSheet(onDismissRequest = { onDismiss() }) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                label(if (edit) 16 else 9)()
                OutlinedTextField(
                    value = form.title.value,
                    onValueChange = { form.title.value = it },
                    label = label(if (edit) 17 else 11),
                    placeholder = label(12),
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = form.description.value,
                    onValueChange = { form.description.value = it },
                    label = label(if (edit) 18 else 13),
                    placeholder = label(14),
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = form.category.value,
                    onValueChange = { form.category.value = it },
                    label = label(if (edit) 19 else 15),
                    modifier = Modifier.fillMaxWidth()
                )
                label(if (edit) 20 else 10)()
                // The box's expanded flag is the form's priorityExpanded state, which
                // PriorityDropdownLambda also receives, so the menu opens and closes through that
                // one state.
                ExposedDropdownMenuBox(
                    expanded = form.priorityExpanded.value,
                    onExpandedChange = { form.priorityExpanded.value = it }
                ) {
                    PriorityDropdownLambda(color, form.priority, MutedColor.value, form.priorityExpanded, if (edit) 1 else 0)
                        .invoke(this, currentComposer, 0)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = form.isImportant.value, onCheckedChange = { form.isImportant.value = it })
                    Text(text = "Important", color = TextColor)
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onDismiss() }) { Text("Cancel") }
                    Spacer(modifier = Modifier.width(8.dp))
                    // SubscriptionActions is the click handler. It gets the original task, a
                    // callback that forwards a Task to onSave, and the five field states.
                    Button(
                        onClick = SubscriptionActions(
                            form.task, { task: Task -> onSave(task); Unit }, form.title, form.description, form.category, form.priority, form.isImportant
                        )
                    ) { Text(if (edit) "Save Changes" else "Add Task") }
                }
            }
        }
    }
}
