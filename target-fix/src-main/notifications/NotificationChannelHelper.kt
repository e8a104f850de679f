package notifications

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The app's notification channel, "renletec_notifications", the one MyFirebaseMessagingService
 * posts to. Callers check the API level (26+) first.
 */
object NotificationChannelHelper {
    /** Nothing to prepare beyond the caller's API-level check; kept for the call order. */
    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun create(): NotificationChannel =
        NotificationChannel("renletec_notifications", "RenleTec Notifications", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "RenleTec notifications"
            enableVibration(true)
            setShowBadge(true)
            enableLights(false)
        }
}
