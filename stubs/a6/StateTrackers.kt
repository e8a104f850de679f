// Invented name for WorkManager's ConstraintTracker (androidx.work.impl.constraints.trackers), as the
// owner of its log tag: a face on z5.ConstraintTracker's TAG.
package a6

object StateTrackers {
    @JvmField
    val TAG: String = z5.ConstraintTracker.TAG
}
