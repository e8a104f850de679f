package com.renletec.notes

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.edit

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * This runs for data messages, and for notification messages only while the app is in the
     * foreground. In the background, FCM shows notification-only messages itself and does not call
     * this.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FCMService", "🔥 ===== FIREBASE MESSAGE RECEIVED =====")

        // Get notification data
        val notification = remoteMessage.notification
        val data = remoteMessage.data

        // Extract title and message; values from the data payload take precedence
        var title = notification?.title ?: "RenleTec"
        var message = notification?.body ?: "New notification"
        // Data keys override the notification block. "title" replaces the title, and "message" is
        // used before "body" for the text. A data payload without these keys keeps the
        // notification values or the defaults.
        if (data.isNotEmpty()) {
            data["title"]?.let { title = it }
            (data["message"] ?: data["body"])?.let { message = it }
        }

        Log.d("FCMService", "📱 Title: '$title'")
        Log.d("FCMService", "📱 Body: '$message'")

        // Keep it for the Notifications list, then show it
        saveNotification(title, message, data["type"] ?: "general")
        showNotification(title, message)
    }

    /**
     * Appends the message to the list the Notifications screen reads from notifications_prefs
     * (notifications_count and notification_<i>_<field>), unread.
     */
    private fun saveNotification(title: String, message: String, type: String) {
        val prefs = getSharedPreferences("notifications_prefs", Context.MODE_PRIVATE)
        val i = prefs.getInt("notifications_count", 0)
        val now = System.currentTimeMillis()
        prefs.edit {
            putString("notification_${i}_id", now.toString())
            putString("notification_${i}_title", title)
            putString("notification_${i}_message", message)
            putLong("notification_${i}_timestamp", now)
            putBoolean("notification_${i}_isRead", false)
            putString("notification_${i}_type", type)
            putInt("notifications_count", i + 1)
        }
    }

    /**
     * Show notification
     */
    private fun showNotification(title: String, message: String) {
        // The target activity is named by a string, so renaming that class breaks the tap only at
        // run time. CLEAR_TASK discards whatever task the app already had.
        Log.d("FCMService", "📱 ===== CREATING NOTIFICATION =====")

        // Notification click opens the Notifications screen
        val intent = Intent().apply {
            // Set specific activity: Notifications screen
            setClassName(applicationContext, "com.renletec.notes.Notifications")

            // Start in a fresh task
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Mark this as coming from a notification
            putExtra("from_notification", true)
        }

        // The clock-based request code makes each PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // never rewrites the intent of a notification still on screen.
        Log.d("FCMService", "🎯 Intent created for: ${intent.component}")

        // Pending intent (tap karne par yeh open hoga)
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Build notification
        val notificationBuilder = NotificationCompat.Builder(this, "renletec_notifications")
            .apply {
                // Icon and text
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(title)
                setContentText(message)

                // Style expanded text
                setStyle(NotificationCompat.BigTextStyle().bigText(message))

                // Click action
                setContentIntent(pendingIntent)

                // Settings
                setAutoCancel(true)  // Auto dismiss on tap
                // This priority only matters below Android 8. From Android 8 on, the channel
                // importance decides.
                setPriority(NotificationCompat.PRIORITY_HIGH)
            }

        // Show notification
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel (Android 8+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8+ the channel must exist before notify, or the notification is not
            // shown. Creating an existing channel again keeps its importance and only updates the
            // name and description.
            val channel = NotificationChannel(
                "renletec_notifications",
                "RenleTec Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
                .apply {
                    description = "RenleTec notifications"
                    enableVibration(true)
                    setShowBadge(true)
                    enableLights(false)
                }
            notificationManager.createNotificationChannel(channel)
        }

        // Show notification
        val notificationId = System.currentTimeMillis().toInt()
        // Truncating the millisecond clock to Int gives each notification its own id, so new ones
        // stack instead of replacing earlier ones. Two posted in the same millisecond share an id,
        // and the later one replaces the first.
        notificationManager.notify(notificationId, notificationBuilder.build())

        Log.d("FCMService", "✅ Notification shown with ID: $notificationId")
        Log.d("FCMService", "🎯 Click will open: com.renletec.notes.Notifications")
    }

    /**
     * Save FCM token
     */
    override fun onNewToken(token: String) {
        Log.d("FCMService", "🔥 FCM Token received")

        // Save token locally
        val prefs = getSharedPreferences("fcm_prefs", Context.MODE_PRIVATE)
        // Each new token overwrites the previous one. It is kept only on this device.
        prefs.edit {
            putString("fcm_token", token)
        }

        Log.d("FCMService", "💾 Token saved locally")
    }
}
