// Stand-in for WorkManager's awaitClose callback of a constraint controller's flow
// (androidx.work.impl.constraints): when the channel closes, the listener leaves the tracker.
package app.lambda

import z5.ConstraintController
import z5.ConstraintListener

class CloseCallback(
    private val variant: Int,
    private val controller: ConstraintController,
    private val listener: ConstraintListener,
) : () -> Unit {
    override fun invoke() {
        controller.tracker.removeListener(listener)
    }
}
