// Stand-in for AndroidX Core's ContextCompat (androidx.core.content): whether this process holds a
// permission; the notification permission, a runtime one only from Android 13, is read below 13 as
// whether the app's notifications are enabled.
package androidx.core.content

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int {
        if (Build.VERSION.SDK_INT < 33 && permission == "android.permission.POST_NOTIFICATIONS") {
            val manager = context.getSystemService(NotificationManager::class.java)
            return if (manager != null && manager.areNotificationsEnabled()) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
    }
}
