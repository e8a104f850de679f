package app.ui3

/**
 * completedAt is nullable, while createdAt is always present as a Long.
 */
data class Task(
    val id: String,
    val title: String,
    val description: String,
    val isCompleted: Boolean,
    val isImportant: Boolean,
    val createdAt: Long,
    val completedAt: Long?,
    val category: String,
    val priority: TaskPriority
)
