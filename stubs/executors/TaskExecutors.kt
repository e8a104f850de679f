// Stand-in for Play services' TaskExecutors.MAIN_THREAD (com.google.android.gms.tasks), under the
// only name the app uses: an executor that runs each task on the main looper.
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskExecutors {
    @JvmStatic
    val mainThread: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
