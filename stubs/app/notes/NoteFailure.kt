// Stand-in for WorkManager's Operation.State.FAILURE (androidx.work), under the name the app uses: the
// operation threw [throwable].
package app.notes

class NoteFailure(val throwable: Throwable) : NoteTask() {
    override fun toString() = "FAILURE (${throwable.message})"
}
