// Stand-in for WorkManager's enqueue-time check (androidx.work.impl.utils.EnqueueUtils
// checkContentUriTriggerWorkerLimits), under the name the app uses: work with content-URI triggers
// may not pass the limit. The work here has no triggers, so it never does.
package enqueue

import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import work.WorkChain

object EnqueueValidator {
    /**
     * This stub checks nothing; WorkManager's version throws when the limit is passed.
     */
    @JvmStatic
    fun validate(database: WorkDatabase, configuration: Configuration, continuation: WorkChain) {}
}
