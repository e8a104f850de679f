// Invented names for WorkManager's ConstraintController and ConstraintTracker
// (androidx.work.impl.constraints): listeners of one constraint, tracked while any listen.
package controllers

/** OnConstraintUpdatedCallback: told when the constraint's state changes. */
interface Listener

/** ConstraintTracker: its listeners, guarded by its lock; stopTracking ends the tracking. */
abstract class Tracker {
    val lock = Any()
    /**
     * Nothing here adds or removes listeners or starts tracking, whereas WorkManager's
     * ConstraintTracker does both itself, starting tracking at the first listener and stopping it
     * after the last.
     */
    val listeners: MutableSet<Listener> = LinkedHashSet()

    abstract fun stopTracking()
}

/** ConstraintController: a constraint and its tracker. */
class Controller(val tracker: Tracker)
