/*
 * Adds one lazy list item per notification, delegating each item's content and content type to
 * helper objects.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import lists.ItemContentType

class NotificationListContent(
    val notifications: ArrayList<NotificationItem>,
    val onItemClick: NotificationActions,
    val isLoading: Boolean,
    val listener: ThemeColors6,
    val showHeader: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val notifications = this.notifications
        // Key is null, so Compose keys items by position.
        scope.items(
            notifications.size,
            null,
            ItemContentType(9, notifications),
            NotificationItemContent(notifications, onItemClick, isLoading, listener, showHeader)
        )
    }
}
