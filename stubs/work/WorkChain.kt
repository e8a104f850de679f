// Stand-in for WorkManager's WorkContinuationImpl (androidx.work.impl), under the name the app uses:
// work ids to enqueue after their parents' work.
package work

class WorkChain(val workManager: WorkManagerCore, val ids: List<String>, val parents: List<WorkChain> = emptyList()) {
    var isEnqueued = false

    companion object {
        /** The ids of the parents' work, which this chain's work waits for. */
        @JvmStatic
        fun prerequisitesFor(continuation: WorkChain): Set<String> = continuation.parents.flatMap { it.ids }.toHashSet()
    }
}
