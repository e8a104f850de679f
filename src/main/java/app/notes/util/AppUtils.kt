package app.notes.util

import android.content.Context
import app.ui3.Task
import org.json.JSONArray
import org.json.JSONObject

/** App-wide helpers called from the ui3 classes. */
object AppUtils {
    /**
     * Stores the study tasks in prefs `simple_tasks`, key `tasks_data`, in the JSON form that
     * loadTasks reads (a null completedAt is stored as -1).
     */
    @JvmStatic
    fun saveTasks(context: Context, tasks: List<*>) {
        val array = JSONArray()
        tasks.forEach { item ->
            val task = item as Task
            array.put(
                JSONObject()
                    .put("id", task.id)
                    .put("title", task.title)
                    .put("description", task.description)
                    .put("isCompleted", task.isCompleted)
                    .put("isImportant", task.isImportant)
                    .put("createdAt", task.createdAt)
                    .put("completedAt", task.completedAt ?: -1L)
                    .put("category", task.category)
                    .put("priority", task.priority.name)
            )
        }
        context.getSharedPreferences("simple_tasks", Context.MODE_PRIVATE).edit()
            .putString("tasks_data", array.toString())
            .apply()
    }
}
