package app.ui3

import android.content.Context
import android.util.Log
import app.pdf.downloadPdfInApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * PDF Download Task
 * Handles PDF download operations with error handling
 *
 * @param context Context for operations
 * @param url PDF file URL
 * @param title PDF title
 * @param scope Coroutine scope for async operations
 * @param downloadType Type of content being downloaded (0..4)
 */
suspend fun PdfDownloadTask2(
    context: Context,
    url: String,
    title: String,
    scope: CoroutineScope,
    downloadType: Int
) {
    try {
        when (downloadType) {
            // Types 0, 1 and 3 log nothing before the download starts.
            0, 1, 3 -> Unit

            2 -> {
                Log.d("NoteDownload", "Calling downloadPdfInApp function")
            }

            else -> {
                Log.d("TextBookDownload", "Calling downloadPdfInApp with:")
                Log.d("TextBookDownload", "  URL: $url")
                Log.d("TextBookDownload", "  Title: $title")
            }
        }

        // Only exceptions thrown before this call returns reach the catch below; later outcomes go
        // through the callback.
        downloadPdfInApp(context, url, title, LaunchOnBooleanAction(scope, title, context, downloadType))

    } catch (e: Exception) {
        // Each download type reports its failure through its own error variant
        val errorVariant = when (downloadType) {
            // Error variants differ from type numbers: 2 maps to 3, 3 to 5, and 4 or any other
            // value to 6.
            0 -> 0
            1 -> 1
            2 -> 3
            3 -> 5
            else -> 6
        }
        // Report the error on the main thread
        scope.launch(Dispatchers.Main) {
            DownloadErrorHandler(e, context, errorVariant)
        }
    }
}
