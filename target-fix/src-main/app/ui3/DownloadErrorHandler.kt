package app.ui3

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Tells of a download that failed before it was taken on; variant names the screen as
 * DownloadResultHandler's kinds do (0 date sheet, 1 gazette, 3 notes, 5 test papers, else books).
 */
fun DownloadErrorHandler(error: Exception, context: Context, variant: Int) {
    Log.e("DownloadError", "Download failed to start (variant $variant): ${error.message}", error)
    Toast.makeText(context, "Download failed: ${error.message}", Toast.LENGTH_LONG).show()
}
