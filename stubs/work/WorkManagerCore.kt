// Stand-in for WorkManager's WorkManagerImpl (androidx.work.impl), under the name the app uses: the
// context, configuration, database and schedulers of one WorkManager. Nothing here makes one, so no
// work is ever scheduled.
package work

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase

class WorkManagerCore(
    val context: Context,
    val configuration: Configuration,
    val database: WorkDatabase,
    val schedulers: List<Scheduler>
) {
    /** getWorkDatabase. */
    val workDatabase: WorkDatabase get() = database
}
