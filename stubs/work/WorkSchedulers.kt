// Stand-in for WorkManager's Schedulers.schedule (androidx.work.impl), under the name the app uses:
// marks the enqueued, not yet scheduled work as scheduled and hands it to every scheduler.
package work

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase

/**
 * Every scheduler gets the same capped list here. WorkManager gives schedulers without limited
 * slots all eligible work.
 */
object WorkSchedulers {
    @JvmStatic
    fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>?) {
        if (schedulers.isNullOrEmpty()) return
        val dao = database.workSpecDao()
        database.beginTransaction()
        val eligible = try {
            dao.getEligibleWorkForScheduling(configuration.maxSchedulerLimit).also { specs ->
                val now = System.currentTimeMillis()
                specs.forEach { dao.markWorkSpecScheduled(it.id, now) }
                database.setTransactionSuccessful()
            }
        } finally {
            database.endTransaction()
        }
        if (eligible.isNotEmpty()) schedulers.forEach { it.schedule(*eligible.toTypedArray()) }
    }
}
