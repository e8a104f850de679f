package app.ui3

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

class SaveNotificationsAction(
    val notification: NotificationItem,
    val context: Context,
    val selectedNotification: MutableState<NotificationItem?>,
    val isReadState: MutableState<Boolean>,
    val notificationsState: MutableState<List<NotificationItem>>
) : () -> Unit {
    /**
     * Marks the tapped notification as read in memory, then rewrites the whole persisted list from
     * the updated state.
     */
    override fun invoke() {
        selectedNotification.value = notification
        isReadState.value = true
        // Matching is by id, so every entry sharing that id is marked read.
        notificationsState.value = notificationsState.value.map { it ->
            if (it.id == notification.id) it.copy(
                isRead = true
            ) else it
        }
        val notifications = notificationsState.value
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("notifications_prefs", 0)
        val edit = sharedPreferences.edit()
        // Clearing first removes keys left over from an older, longer list, because only indices
        // below the new count are rewritten.
        edit.clear()
        edit.putInt("notifications_count", notifications.size)
        // Index 2, for example, writes "notification_2_id" through "notification_2_type". A reader
        // must use notifications_count to know how many indices exist.
        notifications.forEachIndexed { index, notification ->
            StringBuilder().append("notification_").append(index).append("_id").toString()
                .also {
                    edit.putString(it, notification.id)
                }
            StringBuilder().append("notification_").append(index).append("_title").toString()
                .also { edit.putString(it, notification.title) }
            StringBuilder().append("notification_").append(index).append("_message").toString()
                .also { edit.putString(it, notification.message) }
            StringBuilder().append("notification_").append(index).append("_timestamp").toString()
                .also { edit.putLong(it, notification.timestamp) }
            StringBuilder().append("notification_").append(index).append("_isRead").toString()
                .also {
                    edit.putBoolean(it, notification.isRead)
                }
            StringBuilder().append("notification_").append(index).append("_type").toString()
                .also { edit.putString(it, notification.type) }
        }
        // apply() persists asynchronously. The in-memory state is already updated by this point.
        edit.apply()
    }
}
