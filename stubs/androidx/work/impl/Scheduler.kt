// Stand-in for WorkManager's Scheduler (androidx.work.impl): something that runs the work handed to it.
package androidx.work.impl

import androidx.work.impl.model.WorkSpec

/**
 * Only schedule here; WorkManager's Scheduler also declares cancel and hasLimitedSchedulingSlots.
 */
interface Scheduler {
    fun schedule(vararg workSpecs: WorkSpec)
}
