// Stand-in for WorkManager's SystemJobScheduler helpers (androidx.work.impl.background.systemjob),
// under the name the app uses: this app's pending WorkManager jobs, and cancelling one.
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.util.Log

object JobSchedulerHelper {
    private const val TAG = "WM-SystemJobScheduler"

    /** The pending jobs that run WorkManager's job service in this app; null when they can't be read. */
    @JvmStatic
    fun pendingJobs(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? {
        val jobs = try {
            jobScheduler?.allPendingJobs
        } catch (t: Throwable) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", t)
            null
        } ?: return null
        val service = ComponentName(context, "androidx.work.impl.background.systemjob.SystemJobService")
        return jobs.filter { it.service == service }
    }

    @JvmStatic
    fun cancelJob(jobScheduler: JobScheduler?, id: Int) {
        try {
            jobScheduler?.cancel(id)
        } catch (t: Throwable) {
            Log.e(TAG, "Exception while trying to cancel job ($id)", t)
        }
    }
}
