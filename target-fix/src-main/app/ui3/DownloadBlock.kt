package app.ui3

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Request

/**
 * Downloads one item into the manager's downloads directory and reports progress to both the
 * manager and the notification.
 */
class DownloadBlock(
    val manager: PdfDownloader,
    val item: DownloadItem
) {
    suspend operator fun invoke(sc: CoroutineScope) {
        val active = manager.activeJobs
        try {
            val id = item.id
            var url = item.url

            // Update status to downloading
            manager.updateStatus(item.id, DownloadStatus.DOWNLOADING)
            manager.showNotification(item, 0)

            // Handle Google Drive URLs
            if (url.contains("drive.google.com")) {
                // Google Drive share links become the direct download form. For ".../d/ID/view"
                // the id is the segment after "/d/". For "...?id=ID&x=1" it is the value up to the
                // next "&".
                url = if (url.contains("/d/")) {
                    val parts = url.split("/d/")
                    val fileId = parts[1].split("/")[0]
                    "https://drive.google.com/uc?export=download&id=$fileId"
                } else if (url.contains("id=")) {
                    val parts = url.split("id=")
                    val fileId = parts[1].split("&")[0]
                    "https://drive.google.com/uc?export=download&id=$fileId"
                } else {
                    "https://drive.google.com/uc?export=download&id=$url"
                }
            }

            // Build request with user agent
            val request = Request.Builder()
                .url(url)
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36")
                .build()
            val response = manager.httpClient.newCall(request).execute()

            // Check for success
            if (response.code !in 200..299) {
                throw IOException("HTTP ${response.code}: ${response.message}")
            }

            val body = response.body ?: throw IOException("Empty response body")
            // OkHttp returns -1 here when the length is unknown.
            val total = body.contentLength()
            manager.updateProgress(item.id, total, 0L, 0)
            manager.showNotification(item, 0)

            val file = File(manager.downloadsDir, item.fileName)
            val input: InputStream = body.byteStream()
            val output: FileOutputStream = file.outputStream()

            try {
                val b = ByteArray(8192)
                var x = 0
                var res = 0L
                var lastUpdate = 0
                // Pause and cancellation are checked once per 8192-byte read, before that chunk is
                // written.
                while (input.read(b).also { x = it } != -1) {
                    // Check for pause
                    val currentItem = manager.downloadsState.value.find { it.id == id }
                    // Returning skips markCompleted; the finally block still closes both streams.
                    if (currentItem?.status == DownloadStatus.PAUSED) {
                        // Paused downloads are not marked as completed
                        return
                    }

                    if (!sc.isActive) {
                        throw CancellationException("Download cancelled")
                    }

                    output.write(b, 0, x)
                    res += x
                    // With a total of 2,000,000 and 300,000 bytes read, progress is 15. An unknown
                    // length keeps progress at 0, so the loop sends no progress updates.
                    val progress = if (total > 0) ((100 * res) / total).toInt() else 0

                    // Update progress every 5%
                    if (progress - lastUpdate >= 5 || progress == 100) {
                        manager.updateProgress(item.id, total, res, progress)
                        manager.showNotification(item, progress)
                        lastUpdate = progress
                    }
                }

                val filePath = file.absolutePath
                manager.markCompleted(id, filePath)
                manager.showNotification(item.copy(filePath = filePath), 100, isComplete = true)
                active.remove(id)
            } finally {
                input.close()
                output.close()
            }
        } catch (e: CancellationException) {
            // This catch must stay before the Exception catch, because CancellationException is
            // itself an Exception. It is rethrown so the coroutine still ends as cancelled.
            active.remove(item.id)
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
