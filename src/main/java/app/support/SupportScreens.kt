/*
 * Gathers a dark-mode check, a support placeholder, a policy dialog and the notifications screen
 * with its card and detail dialog. NotificationsScreen loads the stored list into state once and
 * draws each item as a NotificationCard. A card's tap runs SaveNotificationsAction on the shared
 * states, and NotificationDetailsDialog is shown while a notification is selected. Closing the
 * dialog clears the selection. Colors travel between these functions as ARGB Long values and
 * become Color only where they are drawn, and font sizes travel as packed TextUnit values.
 */
package app.support

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.NotificationItem
import app.ui3.NotificationsSection
import app.ui3.SaveNotificationsAction
import app.ui3.ThemeColorsAlt
import app.ui3.loadNotifications
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shared screens and theme helpers of the support and settings parts. */
object SupportScreens {
    /** True when the system is in dark mode. */
    @JvmStatic
    @Composable
    fun isDarkTheme(composer: Composer?): Boolean = isSystemInDarkTheme()

    /** The fallback support slot (ComposeSlots 29): a "Support" label. */
    @JvmStatic
    @Composable
    fun SupportContent() {
        Text("Support")
    }

    // ─── documents and notifications ───────────────────────────────────────

    /** A policy or information text ([title], [content]) over the screen, closed by [onDismiss]. */
    @JvmStatic
    @Composable
    fun LegalDocumentDialog(
        title: String,
        content: String,
        onDismiss: Function0<*>,
        background: Long,
        contentColor: Long,
        borderColor: Long,
        composer: Composer?,
        changed: Int
    ) {
        // Tapping outside and pressing Close both call onDismiss, so the caller decides whether
        // the dialog goes away. The Close label uses borderColor, not the text color.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text("Close", color = Color(borderColor)) } },
            title = { Text(title, color = Color(contentColor), fontWeight = FontWeight.Bold) },
            text = { Text(content, color = Color(contentColor)) },
            containerColor = Color(background)
        )
    }

    /**
     * The Notifications screen: the notifications kept in notifications_prefs, newest first, with
     * the unread count; a tap marks one read (SaveNotificationsAction) and shows it in full.
     */
    @JvmStatic
    @Composable
    fun NotificationsScreen(onBack: Function0<*>, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        // Built from the current dark-mode setting on each composition, so a change of system
        // theme recolors the screen.
        val colors = ThemeColorsAlt(isSystemInDarkTheme())
        val notifications = remember { mutableStateOf<List<NotificationItem>>(emptyList()) }
        val selected = remember { mutableStateOf<NotificationItem?>(null) }
        val isRead = remember { mutableStateOf(false) }
        // Keyed on Unit, so loadNotifications is launched once when the screen enters composition,
        // not on each recomposition. Until it fills the state, the list is empty.
        LaunchedEffect(Unit) { loadNotifications(context, notifications) }
        Column(modifier = Modifier.fillMaxSize().background(Color(colors.backgroundColor))) {
            Row(
                modifier = Modifier.fillMaxWidth().background(Color(colors.surfaceColor)).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { onBack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color(colors.onSurfaceColor))
                }
                // The unread count is recounted from the list on each composition, so it drops as
                // soon as the list state changes. NotificationsSection returns a composable that
                // is invoked right away.
                NotificationsSection(colors, 20.sp, notifications.value.count { !it.isRead })()
            }
            // Also true before loading has finished, so the placeholder texts show first.
            if (notifications.value.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("No notifications yet", color = Color(colors.primaryColor), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text("You'll see notifications here when they arrive", color = Color(colors.secondaryColor), fontSize = 14.sp)
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    // Every card is enabled and visible. Its click is a SaveNotificationsAction
                    // built for that item with the shared selected, isRead and notifications
                    // states.
                    items(notifications.value) { item ->
                        NotificationCard(
                            item, colors.primaryColor, colors.secondaryColor, colors.surfaceColor, colors.onSurfaceColor,
                            colors.primaryVariantColor, colors.secondaryVariantColor, true, true,
                            SaveNotificationsAction(item, context, selected, isRead, notifications), null, 0
                        )
                    }
                }
            }
        }
        // Drawn after the Column, so the dialog sits over the screen. It is shown while selected
        // holds an item, and dismissing sets selected back to null, which removes it on the next
        // composition.
        selected.value?.let {
            NotificationDetailsDialog(
                it, colors.onSurfaceColor, colors.secondaryColor, 18.sp.packedValue, 14.sp.packedValue,
                { selected.value = null }, null, 0
            )
        }
    }

    /** One notification: title, message and time; an unread one is marked with a dot. */
    @JvmStatic
    @Composable
    fun NotificationCard(
        item: NotificationItem,
        startColor: Long,
        endColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        borderColor: Long,
        shadowColor: Long,
        enabled: Boolean,
        visible: Boolean,
        onClick: Function0<*>,
        composer: Composer?,
        changed: Int
    ) {
        // An invisible card emits nothing and takes no space.
        if (!visible) return
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(enabled = enabled) { onClick() },
            colors = CardDefaults.cardColors(containerColor = Color(backgroundColor))
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // An unread item gets a leading dot in startColor and a bold title. A read
                    // item has neither.
                    if (!item.isRead) Text("● ", color = Color(startColor))
                    Text(item.title, color = Color(contentColor), fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
                }
                Text(item.message, color = Color(contentColor))
                Text(
                    SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(Date(item.timestamp)),
                    color = Color(endColor), fontSize = 12.sp
                )
            }
        }
    }

    /** A notification in full, closed by [onDismiss]. */
    @JvmStatic
    @Composable
    fun NotificationDetailsDialog(
        item: NotificationItem,
        startColor: Long,
        endColor: Long,
        width: Long,
        height: Long,
        onDismiss: Function0<*>,
        composer: Composer?,
        changed: Int
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text("Close") } },
            title = { Text(item.title, color = Color(startColor), fontSize = TextUnit(width), fontWeight = FontWeight.Bold) },
            text = { Text(item.message, color = Color(endColor), fontSize = TextUnit(height)) }
        )
    }
}
