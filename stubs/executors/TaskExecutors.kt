// Invented name for Play services' TaskExecutors: a face whose mainThread is
// com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.
package executors

import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val mainThread: Executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
}
