// Stand-in for WorkManager's CancelWorkRunnable.cancel (androidx.work.impl.utils), under the invented
// name its callers use: the work and every work waiting on it, unless finished, become cancelled.
package workutil

import androidx.work.impl.model.WorkSpec
import work.WorkManagerCore

/**
 * Only states change here. WorkManager's cancel also stops running work and cancels it in each
 * scheduler.
 */
object CancelWork {
    /** Call inside a transaction of the manager's database. */
    @JvmStatic
    fun cancelById(workManager: WorkManagerCore, id: String) {
        val dao = workManager.workDatabase.workSpecDao()
        val pending = ArrayDeque(listOf(id))
        val seen = HashSet<String>()
        while (pending.isNotEmpty()) {
            val current = pending.removeFirst()
            if (!seen.add(current)) continue
            dao.getWorkSpec(current)?.let { if (!it.state.isFinished) it.state = WorkSpec.State.CANCELLED }
            dao.database.workSpecs.values.filter { current in it.prerequisites }.forEach { pending.add(it.id) }
        }
    }
}
