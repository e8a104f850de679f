// Stand-in for a WorkManager worker that starts its work on its background executor
// (androidx.work, ConstraintTrackingWorker-like), under the name the app uses: the executor, and the
// work ControllerTask 0 runs there.
package scheduling

import java.util.concurrent.Executor

open class TaskController(private val backgroundExecutor: Executor, private val work: Runnable) {
    fun executor(): Executor = backgroundExecutor

    /** The worker's own work; runs on executor(). */
    open fun runWork() = work.run()
}
