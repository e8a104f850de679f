/*
 * Keeps a list of PDF downloads as a state flow, fetches each file over HTTP into a private
 * downloads folder and mirrors progress in system notifications. enqueueDownload adds a pending
 * entry and starts a coroutine that calls downloadWithRetry. downloadWithRetry repeats the
 * download with growing pauses and marks the entry failed once all attempts are spent. runDownload
 * streams a response to disk and reports through updateProgress, markCompleted and
 * showNotification, which all rewrite the shared downloadsState list by id. On creation, PDFs
 * already on disk are listed as completed.
 */
package app.ui3

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.renletec.notes.PdfViewer
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class PdfDownloader(internal val context: android.content.Context) {
    internal val httpClient = OkHttpClient.Builder()
        .connectTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(120, java.util.concurrent.TimeUnit.SECONDS)
        .build()
    
    /**
     * The folder is created when it is missing, so later writes into it need no check of their
     * own.
     */
    internal val downloadsDir: File = File(context.filesDir, "downloads").apply { if (!exists()) mkdirs() }
    /**
     * Each update swaps in a whole new list, matched by id, so collectors of downloads always see
     * a complete snapshot.
     */
    internal val downloadsState = MutableStateFlow<List<DownloadItem>>(emptyList())
    val downloads = downloadsState.asStateFlow()
    internal val notificationManager: NotificationManager by lazy { 
        context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager 
    }
    /**
     * The scope has a plain Job, so a child that fails uncaught cancels the scope and every other
     * download with it.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + Job())
    internal val activeJobs = mutableMapOf<String, Job>()
    
    companion object {
        @Volatile
        internal var instance: PdfDownloader? = null
        @JvmStatic
        fun getInstance(context: android.content.Context): PdfDownloader = instance ?: synchronized(this) {
            instance ?: PdfDownloader(context.applicationContext).also { instance = it }
        }
        
        private const val CHANNEL_ID = "download_channel"
    }
    
    init {
        // Notification channels exist only from API 26, and posting on CHANNEL_ID needs the
        // channel on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Notes Downloads", NotificationManager.IMPORTANCE_LOW).apply {
                description = "Shows PDF download progress"
                setShowBadge(false)
            }
            notificationManager.createNotificationChannel(channel)
        }
        // Files from earlier runs come back as completed entries with no URL. The id is the file
        // name without extension, and underscores become spaces in the title, so "Q_A_ Notes.pdf"
        // gets id "Q_A_ Notes" and title "Q A  Notes".
        downloadsState.value = downloadsDir.listFiles { f -> f.extension == "pdf" }?.map { file ->
            val id = file.nameWithoutExtension
            DownloadItem(id, file.nameWithoutExtension.replace("_", " "), "", file.name, DownloadStatus.COMPLETED, 100, file.length(), file.length(), file.lastModified(), file.absolutePath)
        } ?: emptyList()
    }
    
    fun enqueueDownload(url: String, title: String) {
        // The id is the current time in milliseconds, and the notification ids are derived from
        // it.
        val id = System.currentTimeMillis().toString()
        // Every character that is not a letter, digit or one of the listed marks becomes an
        // underscore, so "Q&A: Notes" is saved as "Q_A_ Notes.pdf".
        val safeTitle = Pattern.compile("[^a-zA-Z0-9-_. ]").matcher(title).replaceAll("_")
        val fileName = "$safeTitle.pdf"
        val item = DownloadItem(id, title, url, fileName, DownloadStatus.PENDING, 0, 0, 0, System.currentTimeMillis(), null)
        downloadsState.update { it + item }
        // The catch keeps a final failure from escaping into the shared scope, where it would
        // cancel the other downloads.
        activeJobs[id] = scope.launch {
            try {
                downloadWithRetry(item, 3)
            } catch (e: Exception) {
                // Failure state and notification are already set by downloadWithRetry
            }
        }
    }
    
    suspend fun downloadWithRetry(item: DownloadItem, maxRetries: Int) {
        var lastException: Exception? = null
        // With maxRetries 3 there are up to three attempts, with pauses of 2 s after the first
        // failure and 4 s after the second, and no pause after the last.
        repeat(maxRetries) { attempt ->
            try {
                withContext(Dispatchers.IO) { DownloadBlock(this@PdfDownloader, item)(this) }
                // repeat is inline, so this return leaves downloadWithRetry entirely as soon as an
                // attempt succeeds.
                return
            } catch (e: CancellationException) {
                throw e 
            } catch (e: Exception) {
                lastException = e
                if (attempt < maxRetries - 1) {
                    delay(2000L * (attempt + 1))
                }
            }
        }
        // lastException is null only when maxRetries is zero or less; then no attempt runs and
        // nothing is marked failed.
        val error = lastException ?: return
        updateStatus(item.id, DownloadStatus.FAILED)
        showNotification(item, 0, isFailed = true)
        activeJobs.remove(item.id)
        throw error
    }
    
    private suspend fun runDownload(item: DownloadItem) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(item.url).build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body ?: throw IOException("Empty response body")
                // contentLength is -1 when the server sends no length, and progress then stays 0
                // until the file completes.
                val total = body.contentLength()
                val file = File(downloadsDir, item.fileName)
                var downloaded = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var read = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            downloaded += read
                            // Example: 500,000 of 2,000,000 bytes gives 25. Because progress is
                            // only published when the percentage changes, the list and the
                            // notification are updated at most about 101 times.
                            val progress = if (total > 0) (downloaded * 100 / total).toInt() else 0
                            // Only publish when the percentage actually changes
                            if (progress != lastProgress) {
                                lastProgress = progress
                                updateProgress(item.id, total, downloaded, progress)
                                showNotification(item, progress)
                            }
                            read = input.read(buffer)
                        }
                    }
                }
                // The entry is marked completed only after both streams are closed, so the file on
                // disk is whole by then.
                markCompleted(item.id, file.absolutePath)
                showNotification(item.copy(filePath = file.absolutePath), 100, isComplete = true)
            }
        }
    }
    
    internal fun updateProgress(id: String, total: Long, downloaded: Long, progress: Int) {
        // An id that is not in the list leaves it unchanged; update retries on contention, so jobs
        // writing at the same time do not lose each other's changes.
        downloadsState.update { list ->
            list.map { item ->
                if (item.id == id) item.copy(status = DownloadStatus.DOWNLOADING, progress = progress, totalSize = total, downloadedSize = downloaded) else item
            }
        }
    }
    
    internal fun updateStatus(id: String, status: DownloadStatus) {
        downloadsState.update { list -> list.map { item -> if (item.id == id) item.copy(status = status) else item } }
    }
    
    internal fun markCompleted(id: String, path: String) {
        downloadsState.update { list ->
            list.map { item ->
                if (item.id == id) item.copy(status = DownloadStatus.COMPLETED, progress = 100, filePath = path, downloadedAt = System.currentTimeMillis()) else item
            }
        }
    }
    
    internal fun showNotification(item: DownloadItem, progress: Int, isComplete: Boolean = false, isFailed: Boolean = false) {
        // The hash is masked to be non-negative, so the same download always gets the same
        // notification id.
        val notificationId = item.id.hashCode() and 0x7FFFFFFF
        if (isFailed) {
            val notification = NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_notify_error).setContentTitle(item.title).setPriority(NotificationCompat.PRIORITY_LOW).setOnlyAlertOnce(true).setContentText("Download failed - Tap to retry").setOngoing(false).setProgress(0, 0, false).setAutoCancel(true).build()
            notificationManager.notify(notificationId, notification)
            return
        }
        if (isComplete) {
            // The completion notice is posted under id + 1, so the ongoing progress notice is
            // cancelled here instead of being replaced.
            notificationManager.cancel(notificationId)
            val completeBuilder = NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_download_done).setContentTitle("Download Complete").setContentText(item.title).setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true)
            // A null path gives an empty file that does not exist, so the notice then has no tap
            // action and no Open button.
            val file = File(item.filePath ?: "")
            if (file.exists()) {
                val intent = Intent(context, PdfViewer::class.java).apply {
                    putExtra("PDF_PATH", file.absolutePath)
                    putExtra("PDF_TITLE", item.title)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // The request code comes from the id, and FLAG_UPDATE_CURRENT refreshes the
                // extras, so each download opens its own file.
                val pendingIntent = PendingIntent.getActivity(context, item.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                completeBuilder.setContentIntent(pendingIntent).addAction(android.R.drawable.ic_menu_view, "Open", pendingIntent)
            }
            notificationManager.notify(notificationId + 1, completeBuilder.build())
        } else {
            // Setting onlyAlertOnce keeps repeated progress updates from alerting again, and
            // ongoing keeps the notice from being swiped away while it runs.
            val notification = NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(item.title).setPriority(NotificationCompat.PRIORITY_LOW).setOnlyAlertOnce(true).setContentText("Downloading... $progress%").setProgress(100, progress, false).setOngoing(true).build()
            notificationManager.notify(notificationId, notification)
        }
    }
}
