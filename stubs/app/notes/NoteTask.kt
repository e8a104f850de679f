// Stand-in for WorkManager's Operation.State (androidx.work), under the name the app uses: Empty is
// SUCCESS; failures are NoteFailure.
package app.notes

abstract class NoteTask {
    /** Operation.SUCCESS. */
    object Empty : NoteTask() {
        override fun toString() = "SUCCESS"
    }
}
