// Stand-in for a Firebase client's response handler (library internals, FCM-like), under the name the
// app uses: handles an awaited task's result for one request.
package core

import android.content.Context
import callbacks.RequestCallback
import payload.RequestPayload
import results.TaskResult

interface ResultHandler {
    fun handle(context: Context, result: TaskResult, payload: RequestPayload, callback: RequestCallback)
}
