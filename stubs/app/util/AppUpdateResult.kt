// Stand-in for Play's AppUpdateInfo (com.google.android.play.core.appupdate), under the invented
// name the code uses: whether an update is available (1 no, 2 yes, 3 one in progress) and the
// intent that starts it.
package app.util

import android.app.PendingIntent

class AppUpdateResult internal constructor(
    val packageName: String,
    val updateAvailability: Int,
    val pendingIntent: PendingIntent?,
)
