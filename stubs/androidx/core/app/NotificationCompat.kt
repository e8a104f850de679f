// Stand-in for AndroidX Core's NotificationCompat (androidx.core.app): a notification builder over
// android.app.Notification.Builder, with the big-text style and the priorities.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build

class NotificationCompat private constructor() {
    @Suppress("DEPRECATION")
    class Builder(context: Context, channelId: String) {
        private val builder =
            if (Build.VERSION.SDK_INT >= 26) Notification.Builder(context, channelId) else Notification.Builder(context)

        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        /**
         * Title and text pass through unchanged here; NotificationCompat cuts each to 5120
         * characters.
         */
        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }
        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }
        fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }
        fun setOngoing(ongoing: Boolean) = apply { builder.setOngoing(ongoing) }
        fun setOnlyAlertOnce(onlyAlertOnce: Boolean) = apply { builder.setOnlyAlertOnce(onlyAlertOnce) }
        fun setProgress(max: Int, progress: Int, indeterminate: Boolean) = apply { builder.setProgress(max, progress, indeterminate) }

        /** Counts below Android 8 only; from 8 on the channel's importance decides. */
        fun setPriority(priority: Int) = apply { builder.setPriority(priority) }
        fun setStyle(style: Style?) = apply { builder.setStyle(style?.platformStyle()) }
        fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?) = apply { builder.addAction(icon, title, intent) }

        fun build(): Notification = builder.build()
    }

    abstract class Style {
        internal abstract fun platformStyle(): Notification.Style
    }

    class BigTextStyle : Style() {
        private var bigText: CharSequence? = null

        fun bigText(text: CharSequence?) = apply { bigText = text }

        override fun platformStyle(): Notification.Style = Notification.BigTextStyle().bigText(bigText)
    }

    companion object {
        const val PRIORITY_LOW = -1
        const val PRIORITY_HIGH = 1
    }
}
