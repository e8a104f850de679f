/*
 * Turns user actions on a download into changes to the shared downloader. Each action looks up the
 * item by id in downloadsState and works with activeJobs, a map of launched jobs keyed by download
 * id. Cancel and pause stop and remove the job before touching notifications or state. Resume and
 * retry launch a new DelayedCall job in the downloader's scope and store it under the same id.
 * DownloadResumeCoroutine wraps the four actions as one suspend body chosen by kind.
 */
package app.ui3

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

suspend fun cancelDownload(controller: StateViewModel, downloadId: String)
{
    val downloadManager = controller.downloader
    val downloadsState = downloadManager.downloadsState
    val job = downloadManager.activeJobs[downloadId]
    job?.cancel()
    downloadManager.activeJobs.remove(downloadId)
    // non-negative notification id derived from the download id
    val notificationId = downloadId.hashCode() and 0x7FFFFFFF
    downloadManager.notificationManager.cancel(notificationId)
    // A second notification at the next id is also cleared. When notificationId is Int.MAX_VALUE,
    // adding one wraps to Int.MIN_VALUE.
    downloadManager.notificationManager.cancel(notificationId + 1)
    // The item is read before the list is filtered below, because its filePath can no longer be
    // found once the entry is removed.
    val download = downloadsState.value.find { it.id == downloadId }
    // A delete that throws is only printed, so the entry is still removed from state. File.delete
    // returning false is ignored as well.
    download?.filePath?.let { path -> try
    { File(path).delete() } catch (e: Exception) { e.printStackTrace() } }
    downloadsState.update { list -> list.filter { it.id != downloadId } }
}

fun pauseDownload(controller: StateViewModel, downloadId: String)
{
    val downloadManager = controller.downloader
    val job = downloadManager.activeJobs[downloadId]
    job?.cancel()
    downloadManager.activeJobs.remove(downloadId)
    // The status is set to PAUSED, which is the only status resumeDownload accepts. Only the base
    // notification id is cleared here, not the one at id plus one.
    downloadManager.updateStatus(downloadId, DownloadStatus.PAUSED)
    val notificationId = downloadId.hashCode() and 0x7FFFFFFF
    downloadManager.notificationManager.cancel(notificationId)
}

fun resumeDownload(controller: StateViewModel, downloadId: String)
{
    val downloadManager = controller.downloader
    val download = downloadManager.downloadsState.value.find { it.id == downloadId }
    // For an unknown id or any status other than PAUSED the call does nothing, and no job is
    // stored.
    if (download != null &&
        download.status == DownloadStatus.PAUSED
    ) { val job = downloadManager.scope.launch { DelayedCall(downloadManager, download, 0)() }
        downloadManager.activeJobs.put(downloadId, job)
    } }

fun retryDownload(controller: StateViewModel, downloadId: String)
{
    val downloadManager = controller.downloader
    val download = downloadManager.downloadsState.value.find { it.id == downloadId }
    if (download != null &&
        download.status == DownloadStatus.FAILED
    ) { downloadManager.updateProgress(downloadId, 0L, 0L, 0)
        val job = downloadManager.scope.launch { DelayedCall(downloadManager, download, 1)() }
        downloadManager.activeJobs.put(downloadId, job)
    } }

/**
 * The download actions as a coroutine body for launch (ActionLambda kinds 0 to 3): kind 0
 * cancels, 1 pauses, 2 resumes and 3 retries [item] through [controller]. The continuation
 * argument of the constructor is unused.
 */
class DownloadResumeCoroutine(
    val controller: StateViewModel,
    val item: DownloadItem,
    completion: Continuation<*>?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                0 -> cancelDownload(controller, item.id)
                1 -> pauseDownload(controller, item.id)
                2 -> resumeDownload(controller, item.id)
                else -> retryDownload(controller, item.id)
            }
        }
        // startCoroutineUninterceptedOrReturn runs the body on the calling thread with the given
        // continuation. It returns either the result or COROUTINE_SUSPENDED when the body
        // suspends.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
