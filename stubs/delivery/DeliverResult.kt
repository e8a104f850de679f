// Stand-in for the R8-merged runnable that hands a later task result to its handler (Firebase
// client internals), under the name TaskResultListener gives it.
package delivery

import core.ResultHandler
import results.TaskResult

/**
 * Holds the handler and the result for the dispatcher. ResultHandler.handle also needs a context,
 * a payload and a callback, which the listener doesn't hold, so running it delivers nothing more.
 */
class DeliverResult(val kind: Int, val handler: ResultHandler, val result: TaskResult) : Runnable {
    override fun run() {}
}
