// Stand-in for WorkManager's JobScheduler lookup (androidx.work.impl.background.systemjob
// getWmJobScheduler), under the name the app uses: the platform JobScheduler, from Android 14 the
// namespace that WorkManager's jobs live in.
package jobs

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build

object JobSchedulerCompat {
    @JvmStatic
    fun forContext(context: Context): JobScheduler {
        val scheduler = context.getSystemService(JobScheduler::class.java)!!
        return if (Build.VERSION.SDK_INT >= 34) scheduler.forNamespace("androidx.work.systemjobscheduler") else scheduler
    }
}
