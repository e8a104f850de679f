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
     * Marks the tapped notification as read in memory, then in the persisted list.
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
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("notifications_prefs", 0)
        val edit = sharedPreferences.edit()
        // Only the stored entries with that id are marked read; the rest of the store (a push kept
        // since the list was loaded, entries the loader skipped) stays as it is.
        for (index in 0 until sharedPreferences.getInt("notifications_count", 0)) {
            if (sharedPreferences.getString("notification_${index}_id", "") == notification.id) {
                edit.putBoolean("notification_${index}_isRead", true)
            }
        }
        // apply() persists asynchronously. The in-memory state is already updated by this point.
        edit.apply()
    }
}
