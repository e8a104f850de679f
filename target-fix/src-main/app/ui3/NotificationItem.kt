package app.ui3

/**
 * Data class: timestamp and isRead take part in equality, so marking an item read makes it unequal
 * to its earlier copy.
 */
data class NotificationItem(
    val id: String,
    val title: String,
    val message: String,
    val timestamp: Long,
    val isRead: Boolean,
    val type: String
)
