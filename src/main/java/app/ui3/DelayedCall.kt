/*
 * Suspending invoke hands the stored request to downloadWithRetry, passing 3.
 */
package app.ui3

class DelayedCall(val source: PdfDownloader, val request: DownloadItem, val v: Int) {
    suspend operator fun invoke() {
        source.downloadWithRetry(request, 3)
    }
}
