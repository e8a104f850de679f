package app.ui3

import a6.ShowErrorRunnable
import android.app.PendingIntent
import android.util.Log

import com.renletec.notes.MainActivity
import app.util.AppUpdateResult
import app.util.UpdateOptions

/**
 * kind selects how result is read: 0 expects a String, any other value an AppUpdateResult. A
 * result of the wrong type throws ClassCastException.
 */
class UpdateResultHandler(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val s: String = result as String
                activity.runOnUiThread(ShowErrorRunnable(16, activity, s))
            }
            1 -> {
                val result2: AppUpdateResult = result as AppUpdateResult
                // Only availability 3 starts the flow; any other value does nothing.
                if (result2.updateAvailability == 3) {
                    (activity.appUpdateManager.value as services.UpdateManager).startUpdateFlow(result2, activity.activityLauncher, UpdateOptions.create().build())
                }
            }
            else -> {
                val result3: AppUpdateResult = result as AppUpdateResult
                if (result3.updateAvailability == 2) {
                    val options: UpdateOptions = UpdateOptions.create().build()
                    val pendingIntent: PendingIntent? = result3.pendingIntent
                    // The flow is attempted only with a pending intent, and start failures are
                    // logged rather than rethrown.
                    if (pendingIntent != null) {
                        try {
                            (activity.appUpdateManager.value as services.UpdateManager).startUpdateFlow(result3, activity.activityLauncher, options)
                        } catch (e: Exception) {
                            Log.e("MainActivity", "Failed update flow", e)
                        }
                    }
                }
            }
        }
    }
}
