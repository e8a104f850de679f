// Stand-in for WorkManager's ConstraintTracker, ConstraintController and its listener
// (androidx.work.impl.constraints), under the names the app uses: a tracker reads one system state
// (network, battery ...) and tells its listeners; a controller says whether that state holds work
// back; its listener sends the resulting ConstraintsState down a flow's channel.
package z5

import androidx.work.impl.constraints.ConstraintsState
import app.notes.WorkLogger
import kotlinx.coroutines.channels.ProducerScope
import y5.ConstraintsUnmet

abstract class ConstraintTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<ConstraintListener>()

    @JvmField
    var currentState: Any? = null

    abstract fun readSystemState(): Any?
    abstract fun startTracking()
    abstract fun stopTracking()

    fun removeListener(listener: ConstraintListener) = synchronized(lock) {
        if (listeners.remove(listener) && listeners.isEmpty()) stopTracking()
    }

    companion object {
        @JvmField
        val TAG: String = WorkLogger.tagWithPrefix("ConstraintTracker")
    }
}

abstract class ConstraintController(@JvmField val tracker: ConstraintTracker) {
    /** The stop reason reported while the constraint is not met. */
    abstract val reason: Int

    abstract fun isConstrained(value: Any?): Boolean
}

class ConstraintListener(private val controller: ConstraintController, private val producer: ProducerScope<ConstraintsState>) {
    fun onConstraintChanged(value: Any?) {
        producer.channel.trySend(if (controller.isConstrained(value)) ConstraintsUnmet(controller.reason) else ConstraintsState.ConstraintsMet)
    }
}
