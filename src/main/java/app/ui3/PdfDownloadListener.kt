package app.ui3

import android.content.Context
import android.util.Log
import android.webkit.DownloadListener
import android.widget.Toast

// Accepts only PDF downloads served over https and hands them to the download state.
class PdfDownloadListener(
    val context: Context,
    val downloadState: s0.s0_2<Any?>,
    val visibleState: s0.s0_2<Any?>,
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long,
    ) {
        Log.d("Download", "Download triggered: $url")
        Log.d("Download", "MIME Type: $mimeType")

        // All three checks ignore case, so "application/PDF" or "FILE.PDF" in the URL both count.
        // The `||` stops at the first match, so later fields are not read once one matches.
        val isPdf = mimeType!!.contains("pdf", true) ||
            url!!.contains(".pdf", true) ||
            contentDisposition!!.contains(".pdf", true)

        if (!isPdf) {
            Toast.makeText(context, "Only secure PDF files can be downloaded", Toast.LENGTH_SHORT).show()
            return
        }

        if (url!!.startsWith("https://", false)) {
            downloadState.value = PdfDownloadInfo(url, userAgent!!, contentDisposition!!, mimeType, contentLength)
            visibleState.value = true
        } else {
            Toast.makeText(context, "Only secure PDF files can be downloaded", Toast.LENGTH_SHORT).show()
        }
    }
}
