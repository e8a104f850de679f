/*
 * Robolectric tests of PdfDownloader and the screens built on it, fetching from a local
 * MockWebServer into filesDir/downloads. Each test queues responses, starts a download through the
 * singleton and polls its downloads state with waitFor until a final status. Notifications are
 * read back from the shadow NotificationManager. Later tests open the main screen's Offline tab to
 * retry, pause, resume, open, share and delete, and also check the two PDF viewer activities.
 */
package com.renletec.notes

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import app.ui3.DownloadStatus
import app.ui3.PdfDownloader
import com.renletec.notes.AccountUi.click
import java.io.File
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PDFs fetched from a local server into filesDir/downloads, the Offline tab, and the viewer. */
@RunWith(RobolectricTestRunner::class)
class PdfTest {
    /**
     * One server per test instance; it is started in clean() and closed in stop().
     */
    private val server = MockWebServer()

    @Before
    fun clean() {
        AccountUi.reset()
        // Dropping the singleton gives every test an empty downloads list, which the single()
        // calls rely on.
        PdfDownloader.instance = null
        // Started before any url() call, since the URL needs the bound port; responses queued
        // later are still served in order.
        server.start()
    }

    @After
    fun stop() = server.close()

    /**
     * A getter, so it always returns whatever instance the downloader holds at that moment.
     */
    private val downloader get() = PdfDownloader.getInstance(AccountUi.context)

    private fun notices() = shadowOf(AccountUi.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun download(title: String) {
        downloader.enqueueDownload(server.url("/a.pdf").toString(), title)
        // single() also asserts exactly one download exists; waiting for either final state lets
        // failing tests end without a timeout.
        waitFor { downloader.downloads.value.single().status.let { it == DownloadStatus.COMPLETED || it == DownloadStatus.FAILED } }
    }

    @Test
    fun pdfIsSavedAndCompletionShown() {
        server.enqueue(MockResponse.Builder().body(Buffer().write(PDF)).build())
        // The slash in "Ch 1/2" is not kept in the file name; it is saved as "Ch 1_2.pdf".
        download("Ch 1/2")
        assertEquals(DownloadStatus.COMPLETED, downloader.downloads.value.single().status)
        assertEquals(PDF.size.toLong(), File(AccountUi.context.filesDir, "downloads/Ch 1_2.pdf").length())
        // The completion notification is posted asynchronously, so it is awaited before single()
        // is applied.
        waitFor { notices().any { shadowOf(it).contentTitle == "Download Complete" } }
        val done = notices().single { shadowOf(it).contentTitle == "Download Complete" }
        assertEquals("download_channel", done.channelId)
        assertEquals("Ch 1/2", shadowOf(done).contentText)
    }

    @Test
    fun missingPdfFails() {
        // Three 404s are queued because the downloader tries a URL three times before it reports
        // FAILED.
        repeat(3) { server.enqueue(MockResponse.Builder().code(404).build()) }
        download("Lost")
        assertEquals(DownloadStatus.FAILED, downloader.downloads.value.single().status)
        waitFor { notices().any { shadowOf(it).contentText == "Download failed - Tap to retry" } }
    }

    @Test
    fun failedDownloadIsRetriedFromTheOfflineTab() {
        repeat(3) { server.enqueue(MockResponse.Builder().code(404).build()) }
        // The fourth response is left for the retry, after the three failed attempts have used up
        // the 404s.
        server.enqueue(MockResponse.Builder().body(Buffer().write(PDF)).build())
        download("Lost")
        val main = AccountUi.launchToMainSignedIn("u1@x.pk", "secret1")
        click(main, "Offline")
        click(main, "Retry")
        waitFor { downloader.downloads.value.single().status == DownloadStatus.COMPLETED }
        assertEquals(PDF.size.toLong(), File(main.filesDir, "downloads/Lost.pdf").length())
    }

    @Test
    fun pausedDownloadResumes() {
        // 4096 bytes made by cycling through the PDF's bytes, enough for the throttled transfer to
        // still be running when Pause is clicked.
        val slow = ByteArray(4096) { PDF[it % PDF.size] }
        // At 64 bytes per 100 ms the body takes about 6.4 s, leaving time to reach the Offline tab
        // and pause mid-transfer.
        server.enqueue(MockResponse.Builder().body(Buffer().write(slow)).throttleBody(64, 100, java.util.concurrent.TimeUnit.MILLISECONDS).build())
        // The second response serves the resumed request; the final file length equals PDF.size,
        // so the saved file holds that response's body.
        server.enqueue(MockResponse.Builder().body(Buffer().write(PDF)).build())
        downloader.enqueueDownload(server.url("/a.pdf").toString(), "Slow")
        waitFor { downloader.downloads.value.single().status == DownloadStatus.DOWNLOADING }
        val main = AccountUi.launchToMainSignedIn("u1@x.pk", "secret1")
        click(main, "Offline")
        click(main, "Pause")
        // Pausing is checked right after the click, without waiting, so the status changes
        // synchronously.
        assertEquals(DownloadStatus.PAUSED, downloader.downloads.value.single().status)
        click(main, "Resume")
        waitFor { downloader.downloads.value.single().status == DownloadStatus.COMPLETED }
        assertEquals(PDF.size.toLong(), File(main.filesDir, "downloads/Slow.pdf").length())
    }

    @Test
    fun offlineTabListsOpensSharesAndDeletes() {
        server.enqueue(MockResponse.Builder().body(Buffer().write(PDF)).build())
        download("Ch 1")
        val main = AccountUi.launchToMainSignedIn("u1@x.pk", "secret1")
        click(main, "Offline")
        click(main, "Open")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PdfViewer::class.java.name, opened.component!!.className)
        val file = File(main.filesDir, "downloads/Ch 1.pdf")
        assertEquals(file.absolutePath, opened.getStringExtra("PDF_PATH"))
        // The viewer is built from the very intent the Open button started.
        val viewer = Robolectric.buildActivity(PdfViewer::class.java, opened).setup().get()
        assertEquals(listOf("Back", "Ch 1"), Screen.texts(viewer).take(2))
        assertFalse("File not found" in Screen.texts(viewer))
        // Share is pressed on the main screen; the viewer is separate and does not cover it.
        click(main, "Share")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The shared file is given through the app's FileProvider rather than as a file path.
        assertEquals("com.renletec.notes.fileprovider", uri.authority)
        assertEquals("Ch 1.pdf", uri.lastPathSegment)
        // The card's status row: the badge, then the open (check) and delete icons.
        val icons = (AccountUi.text(main, "COMPLETED")!!.parent.parent as ViewGroup).getChildAt(1) as ViewGroup
        // Child 1 is the delete icon; deleting empties the list and removes the file from disk.
        icons.getChildAt(1).performClick()
        waitFor { "No downloads yet" in Screen.texts(main) }
        assertFalse(file.exists())
    }

    @Test
    fun pastPaperViewerFetchesThePaper() {
        server.enqueue(MockResponse.Builder().body(Buffer().write(PDF)).build())
        val intent = Intent(AccountUi.context, ViewPastPapers::class.java).putExtra("PDF_URL", server.url("/p.pdf").toString()).putExtra("PDF_TITLE", "9th Physics Lahore 2023")
        val viewer = Robolectric.buildActivity(ViewPastPapers::class.java, intent).setup().get()
        // The page itself is drawn by Android's PdfRenderer, which Robolectric can't open on this JDK.
        waitFor { AccountUi.context.cacheDir.listFiles()!!.any { it.name.startsWith("temp_pdf") && it.length() == PDF.size.toLong() } }
        // The title extra is shown while the page itself can't be rendered.
        assertTrue("9th Physics Lahore 2023" in Screen.texts(viewer))
    }

    @Test
    fun pastPaperViewerSaysWhenThePaperIsMissing() {
        // One 404 is enough here: the past-paper viewer shows its error after a single failed
        // fetch.
        server.enqueue(MockResponse.Builder().code(404).build())
        val intent = Intent(AccountUi.context, ViewPastPapers::class.java).putExtra("PDF_URL", server.url("/p.pdf").toString())
        val viewer = Robolectric.buildActivity(ViewPastPapers::class.java, intent).setup().get()
        waitFor { "Error Loading PDF" in Screen.texts(viewer) }
        assertTrue("Failed to load PDF. Please check the URL and your internet connection." in Screen.texts(viewer))
    }

    @Test
    fun viewerSaysWhenTheFileIsMissing() {
        // The path points to a file that does not exist, so the viewer shows its error but still
        // shows the title.
        val intent = Intent(AccountUi.context, PdfViewer::class.java).putExtra("PDF_PATH", "/nowhere/a.pdf").putExtra("PDF_TITLE", "Ch 1")
        val viewer = Robolectric.buildActivity(PdfViewer::class.java, intent).setup().get()
        assertTrue("File not found" in Screen.texts(viewer))
        assertTrue("Ch 1" in Screen.texts(viewer))
    }
}
