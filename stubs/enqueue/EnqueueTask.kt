// Stand-in for WorkManager's EnqueueRunnable.addToDatabase (androidx.work.impl.utils), under the name
// the app uses: puts the chain's work (after its parents' work) in the database, blocked while a
// prerequisite is unfinished; true when some of it is ready to be scheduled.
package enqueue

import androidx.work.impl.model.WorkSpec
import work.WorkChain

object EnqueueTask {
    @JvmStatic
    fun addToDatabase(continuation: WorkChain): Boolean {
        var needsScheduling = false
        continuation.parents.filter { !it.isEnqueued }.forEach { if (addToDatabase(it)) needsScheduling = true }
        val dao = continuation.workManager.database.workSpecDao()
        val prerequisites = WorkChain.prerequisitesFor(continuation)
        for (id in continuation.ids) {
            val spec = WorkSpec(id, prerequisites)
            // A failed or cancelled prerequisite counts as finished here, so the work is enqueued;
            // WorkManager marks such work failed or cancelled.
            val blocked = prerequisites.any { dao.getWorkSpec(it)?.state?.isFinished != true }
            spec.state = if (blocked) WorkSpec.State.BLOCKED else WorkSpec.State.ENQUEUED
            dao.insertWorkSpec(spec)
            if (!blocked) needsScheduling = true
        }
        continuation.isEnqueued = true
        return needsScheduling
    }
}
