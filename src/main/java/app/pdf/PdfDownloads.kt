/*
 * Starts in-app PDF downloads and tells the caller whether anything was taken on. A failed earlier
 * download of the same title is retried under its own id instead of being queued a second time.
 */
package app.pdf

import android.content.Context
import android.util.Log
import app.ui3.DownloadStatus
import app.ui3.PdfDownloader
import app.ui3.StateViewModel
import app.ui3.retryDownload

/**
 * Downloads a PDF into the app's downloads folder (PdfDownloader, which shows the progress and
 * the completion); onStarted hears whether the download was taken on: false for an empty URL.
 */
fun downloadPdfInApp(context: Context, url: String, title: String, onStarted: (Boolean) -> Any?) {
    // A URL of only spaces counts as blank too, and is turned away before the downloader is
    // touched.
    if (url.isBlank()) {
        Log.w("PdfDownload", "No URL for $title")
        onStarted(false)
        return
    }
    enqueueOrRetry(PdfDownloader.getInstance(context), url, title)
    onStarted(true)
}

/**
 * Starts the download of [title]; when the first download of that title, the one the screens' cards
 * show, has failed, it is retried under its own id (as the Offline tab's Retry does), so the card
 * follows it.
 */
fun enqueueOrRetry(downloader: PdfDownloader, url: String, title: String) {
    // Only the first entry with this title is checked. If that entry is in any state other than
    // FAILED, for instance still running or finished, a new download is enqueued.
    val failed = downloader.downloads.value.find { it.title == title }?.takeIf { it.status == DownloadStatus.FAILED }
    // A fresh StateViewModel is made here only to carry this downloader into retryDownload.
    if (failed != null) retryDownload(StateViewModel().apply { this.downloader = downloader }, failed.id) else downloader.enqueueDownload(url, title)
}
