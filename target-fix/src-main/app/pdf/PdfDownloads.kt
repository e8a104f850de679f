package app.pdf

import android.content.Context
import android.util.Log
import app.ui3.PdfDownloader

/**
 * Downloads a PDF into the app's downloads folder (PdfDownloader, which shows the progress and
 * the completion); onStarted hears whether the download was taken on: false for an empty URL.
 */
fun downloadPdfInApp(context: Context, url: String, title: String, onStarted: (Boolean) -> Any?) {
    if (url.isBlank()) {
        Log.w("PdfDownload", "No URL for $title")
        onStarted(false)
        return
    }
    PdfDownloader.getInstance(context).enqueueDownload(url, title)
    onStarted(true)
}
