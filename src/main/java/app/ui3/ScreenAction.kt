/*
 * Runs one of several screen actions chosen by action: 0 to 2 start an in-app screen with payload
 * as the Context, 3 opens a web page through a VIEW intent, and any other value reads payload as a
 * nullable DownloadItem and reports its state. Navigation actions return Unit and the status path
 * returns a string, so callers must interpret the result according to the action.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renletec.notes.Notifications
import com.renletec.notes.Search
import com.renletec.notes.Settings
import java.io.File

class ScreenAction(
    val payload: Any?,
    val action: Int
) : Function0<Any> {
    override fun invoke(): Any {
        if (action == 0) {
            val context = payload as Context
            context.startActivity(
                Intent(
                    context,
                    Search::class.java
                )
            )
            return Unit
        } else if (action == 1) {
            val context = payload as Context
            context.startActivity(
                Intent(
                    context,
                    Notifications::class.java
                )
            )
            return Unit
        } else if (action == 2) {
            val context = payload as Context
            context.startActivity(
                Intent(
                    context,
                    Settings::class.java
                )
            )
            return Unit
        } else if (action == 3) {
            val context = payload as Context
            // Failures such as no app handling the VIEW intent are printed and ignored, so the
            // action still returns Unit.
            try {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://notes.example/")
                    )
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            return Unit
        } else {
            // A null item or an unlisted status gives not_downloaded; COMPLETED also needs an
            // existing, non-empty file, so a completed item whose file is missing or zero bytes
            // also reports not_downloaded.
            val item: DownloadItem? = payload as DownloadItem?
            if (item?.status == DownloadStatus.COMPLETED && item?.filePath != null) {
                val file = File(item.filePath!!)
                if (file.exists() && file.length() > 0) {
                    return "completed"
                }
            } else if (item?.status == DownloadStatus.DOWNLOADING) {
                return "downloading"
            } else if (item?.status == DownloadStatus.FAILED) {
                return "failed"
            }
            return "not_downloaded"
        }
    }
}
