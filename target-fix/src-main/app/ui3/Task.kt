package app.ui3

/**
 * completedAt is nullable, while createdAt is always present as a Long.
 */
data class Task(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val isCompleted: Boolean,
    @JvmField val isImportant: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val completedAt: Long?,
    @JvmField val category: String,
    @JvmField val priority: Priority
)
