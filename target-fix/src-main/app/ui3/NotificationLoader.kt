package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ui3.NotificationItem
import app.ui3.SortComparator
import org.json.JSONArray

/**
 * Rebuilds the list from flat keys "notification_<i>_<field>" for i from 0 until
 * notifications_count. A missing or zero count gives an empty list.
 */
suspend fun loadNotifications(
    context: Context,
    state: MutableState<List<NotificationItem>>
) {
    val sharedPreferences = context.getSharedPreferences("notifications_prefs", Context.MODE_PRIVATE)
    val list = ArrayList<NotificationItem>()
    val count = sharedPreferences.getInt("notifications_count", 0)
    for (i in 0 until count) {
        val id = sharedPreferences.getString("notification_" + i + "_id", "") ?: ""
        val title = sharedPreferences.getString("notification_" + i + "_title", "") ?: ""
        val message = sharedPreferences.getString("notification_" + i + "_message", "") ?: ""
        val timestamp = sharedPreferences.getLong(a0.u_2.t(i, "notification_", "_timestamp"), 0L)
        val isRead = sharedPreferences.getBoolean("notification_" + i + "_isRead", false)
        val type = sharedPreferences.getString("notification_" + i + "_type", "general") ?: "general"
        // Entries without an id or title are dropped, so the list can be shorter than the stored
        // count. type defaults to "general" and isRead to false.
        if (id.length > 0 && title.length > 0) {
            list.add(NotificationItem(id, title, message, timestamp, isRead, type))
        }
    }
    // The state is replaced once, after every entry is read, so observers never see a partial
    // list. Newest first.
    state.value = list.sortedByDescending { it.timestamp }
}

///////////////////////////  TASKS////////////////////////////////////////////////////

suspend fun loadTasks(
    context: Context,
    state: MutableState<List<Any?>>
) {
    // This stays empty unless every entry parses. A missing required field in any object throws,
    // gets logged, and leaves the whole list empty, including tasks read before it.
    var emptyState: List<Any?> = emptyList()
    try {
        val string = context.getSharedPreferences("simple_tasks", Context.MODE_PRIVATE).getString("tasks_data", null)
        if (string != null) {
            val jSONArray = JSONArray(string)
            val list = ArrayList<Task>()
            val length = jSONArray.length()
            for (i in 0 until length) {
                val jSONObject = jSONArray.getJSONObject(i)
                val id = jSONObject.getString("id")
                val title = jSONObject.getString("title")
                val description = jSONObject.optString("description", "")
                val isCompleted = jSONObject.getBoolean("isCompleted")
                val isImportant = jSONObject.getBoolean("isImportant")
                val createdAt = jSONObject.getLong("createdAt")
                // completedAt is required even for unfinished tasks; -1 is the stored marker for
                // "not completed" and becomes null.
                val completedAtRaw = jSONObject.getLong("completedAt")
                val completedAt = if (completedAtRaw == -1L) null else completedAtRaw
                val category = jSONObject.optString("category", "Personal")
                // An unknown priority name falls back to MEDIUM instead of failing the whole load.
                val priority = try {
                    val priorityName = jSONObject.optString("priority", "MEDIUM")
                    Priority.valueOf(priorityName)
                } catch (e: Exception) {
                    Priority.MEDIUM
                }
                list.add(Task(id, title, description, isCompleted, isImportant, createdAt, completedAt, category, priority))
            }
            val baseComparator = SortComparator(15)
            val firstChain = ChainComparator(baseComparator, 4)
            val secondChain = ChainComparator(firstChain, 5)
            emptyState = list.sortedWith(ChainComparator(secondChain, 6))
        }
    } catch (e: Exception) {
        a0.u_2.A("Error loading tasks: ", e.message, "TaskStorage")
    }
    // This runs on success, on failure and when nothing is stored, so the state is always
    // overwritten.
    state.value = emptyState
}

/**
 * Shows a pending message once and then clears it, so a second call with the same state shows
 * nothing. An empty string means nothing is pending.
 */
fun showPendingToast(context: Context, state: MutableState<String>) {
    if (state.value.length > 0) {
        Toast.makeText(context, state.value, Toast.LENGTH_SHORT).show()
        state.value= ""
    }
}
