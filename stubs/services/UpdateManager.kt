// Stand-in for Play's in-app update manager (com.google.android.play.core.appupdate.AppUpdateManager),
// under the invented name the code uses. An app not installed from Play has no update: the info
// says UPDATE_NOT_AVAILABLE (1) on the main looper, and an update flow does not start.
package services

import android.content.Context
import app.util.AppUpdateResult
import app.util.UpdateOptions
import com.google.android.gms.tasks.MainLooperTasks
import com.google.android.gms.tasks.Task

open class UpdateManager(private val context: Context) {
    fun getUpdateInfo(): Task<AppUpdateResult> = MainLooperTasks.run { AppUpdateResult(context.packageName, 1, null) }

    /** False: a flow starts only for an available update, and no info here has one. launcher is the activity's result launcher. */
    fun startUpdateFlow(info: AppUpdateResult, launcher: Any?, options: UpdateOptions): Boolean = false
}
