// Stand-in for WorkManager's WorkSpec and WorkSpecDao (androidx.work.impl.model): one unit of work
// as the database keeps it (its state, prerequisites and when it was handed to the schedulers), and
// the database's access to them. The dao's two fields carry Room's obfuscated roles: the database and
// the prepared "reset scheduled state" statement.
package androidx.work.impl.model

import androidx.work.impl.WorkDatabase
import store.UpdateStatement

class WorkSpec(val id: String, val prerequisites: Set<String>) {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;
        val isFinished get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }

    var state = State.ENQUEUED
    var scheduleRequestedAt = -1L

    fun copy() = WorkSpec(id, prerequisites).also { it.state = state; it.scheduleRequestedAt = scheduleRequestedAt }
}

class WorkSpecDao(@JvmField val database: WorkDatabase) {
    /** UPDATE workspec SET schedule_requested_at = -1 WHERE the state is not finished. */
    @JvmField
    val updateStatement = UpdateStatement {
        database.workSpecs.values.filter { !it.state.isFinished }.onEach { it.scheduleRequestedAt = -1L }.size
    }

    fun insertWorkSpec(workSpec: WorkSpec) {
        database.workSpecs[workSpec.id] = workSpec
    }

    fun getWorkSpec(id: String): WorkSpec? = database.workSpecs[id]

    /**
     * This takes up to limit in map order; WorkManager's query orders by last enqueue time and
     * lowers the limit by the unfinished work already scheduled.
     */
    fun getEligibleWorkForScheduling(limit: Int): List<WorkSpec> =
        database.workSpecs.values.filter { it.state == WorkSpec.State.ENQUEUED && it.scheduleRequestedAt == -1L }.take(limit)

    fun markWorkSpecScheduled(id: String, startTime: Long) {
        database.workSpecs[id]?.scheduleRequestedAt = startTime
    }
}
