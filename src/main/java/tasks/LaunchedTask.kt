/*
 * Runs one of several coroutine bodies chosen by kind. The untyped fields are cast only inside the
 * chosen branch, so a caller must pass exactly the types that branch expects.
 */
package tasks

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body started by DispatchAction, by kind: 3 runs after the edited profile was kept in
 * the edit cache and hands on to [second], the sheet's done callback; 7 hands the web page's PDF
 * ([second]) to the view model's downloader ([first]), named by its suggested file name.
 */
class LaunchedTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 3 or 7 matches no branch and returns without doing anything.
        when (kind) {
            3 -> (second as () -> Unit)()
            7 -> {
                // The name drops only a trailing ".pdf", so a suggested "Slip.pdf" is enqueued as
                // "Slip" and a name without that suffix passes unchanged. The safe call skips the
                // enqueue when the view model has no downloader.
                val info = second as app.ui3.PdfDownloadInfo
                (first as app.ui3.StateViewModel).downloader?.enqueueDownload(info.url, info.suggestedFileName().removeSuffix(".pdf"))
            }
        }
    }
}
