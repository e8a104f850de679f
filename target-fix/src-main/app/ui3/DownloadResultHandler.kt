package app.ui3

import android.content.Context
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * kind selects the log tag and the message set. Values outside 0..5, including negatives, use
 * "TextBookDownload".
 */
class DownloadResultHandler(
    private val kind: Int,
    private val name: String,
    private val success: Boolean,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    /** The form the download callbacks (LaunchOnBooleanAction) build: name, result, context, kind. */
    constructor(name: String, success: Boolean, context: Context, continuation: Any?, kind: Int) : this(kind, name, success, context)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val tag: String

        when (kind) {
            0 -> tag = "DateSheetDownload"
            1 -> tag = "GazetteDownload"
            2 -> tag = "ObneTroDownload"
            3 -> tag = "NoteDownload"
            4 -> tag = "PairingDownload"
            5 -> tag = "TestDownload"
            else -> tag = "TextBookDownload"
        }

        // Notes and text books only report that the download has started
        if (kind == 3 || kind !in 0..5) {
            // Failures here also call a0.u_2.A with the tag before returning, and no delay
            // happens.
            Log.d(tag, "Download result for $name: success=$success")
            if (!success) {
                Toast.makeText(context, "Failed to download $name. Please try again.", Toast.LENGTH_LONG).show()
                a0.u_2.A("Download failed for ", name, tag)
                return
            }
            // If the coroutine is cancelled during this delay, delay throws CancellationException
            // and no success toast is shown.
            delay(1500L)
            Toast.makeText(context, "$name download started successfully!", Toast.LENGTH_LONG).show()
            Log.d(tag, "Download started successfully for $name")
        } else {
            Log.d(tag, "Download callback for $name: success=$success")
            if (!success) {
                Toast.makeText(context, "Failed to download $name. Please check your internet connection and try again.", Toast.LENGTH_LONG).show()
                return
            }
            delay(1000L)
            // Kinds 0..5 except 3 wait 1000 ms and show a short toast. Their failure message asks
            // the user to check the internet connection.
            Toast.makeText(context, "$name downloaded successfully!", Toast.LENGTH_SHORT).show()
        }
    }
}
