/*
 * Robolectric tests for the class resource screens (past papers, textbooks, test papers and
 * notes), each reading a Firestore document the test writes for the signed-in user's class. Each
 * test first stores that document, then builds the activity and drives it through AccountUi and
 * Screen helpers by visible text. Downloads go through the shared PdfDownloader to a local
 * MockWebServer, and because they finish on background threads the tests poll with waitFor.
 * online() must run before a screen is built for it to see a network; otherwise the screen takes
 * its offline path.
 */
package com.renletec.notes

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ui3.DownloadStatus
import app.ui3.PdfDownloader
import app.ui3.ResultCaches
import com.google.firebase.firestore.FirebaseFirestore
import com.renletec.notes.AccountUi.click
import com.renletec.notes.AccountUi.setDocument
import java.io.File
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device's active network reaches the internet (Robolectric's default network has no capabilities: offline). */
fun online() {
    // The shadow ConnectivityManager holds the capabilities per network, so they are attached to
    // whatever network is currently active.
    val manager = AccountUi.context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // Only NET_CAPABILITY_INTERNET is added; the app's connectivity check is expected to look for
    // exactly that flag.
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Runs the main looper until [done] holds (downloads run on background threads), at most 10 s. */
fun waitFor(done: () -> Boolean) {
    // The deadline uses wall-clock time because the background download threads run in real time,
    // not on Robolectric's paused clock.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Sleeping gives worker threads real time to progress before the main looper is drained to
        // deliver their results to the UI.
        Thread.sleep(20)
        Screen.idle()
    }
}

/** Past papers, test papers, text books and notes of the user's class, each opened as its home card does. */
@RunWith(RobolectricTestRunner::class)
class PapersTest {
    private val server = MockWebServer()

    @Before
    fun signIn() {
        // Every shared singleton and cache is reset so no test sees another's downloads, cached
        // papers, subjects or questions.
        AccountUi.reset()
        PdfDownloader.instance = null
        listOf(ResultCaches.paperCache, ResultCaches.subjectCache, ResultCaches.questionCache).forEach { it.clear() }
        val uid = AccountUi.account("u1@x.pk", "secret1")
        // The class "Class 9th" is what selects the Punjab9th collections that the tests fill.
        setDocument("Users", uid, mapOf("class" to "Class 9th"))
    }

    @Test
    fun pastPaperOpensOnline() {
        online()
        // Lahore appears twice and Multan once, so the board list is checked both for merging
        // duplicates and for its order.
        val stored = listOf("Multan" to "2023", "Lahore" to "2022", "Lahore" to "2023")
        // The URL is never fetched here; it is only carried through into the viewer's intent
        // extras.
        setDocument("Punjab9thPastPapers", "phy", mapOf("subjects" to stored.map { (board, year) -> mapOf("board" to board, "year" to year, "url" to "https://localhost:1/p.pdf") }))
        val papers = Robolectric.buildActivity(PastPapers::class.java).setup().get()
        click(papers, "Physics")
        val texts = Screen.texts(papers)
        // The boards are read between the two dialog headings: three stored entries give two
        // boards, Lahore before Multan.
        assertEquals(listOf("Lahore", "Multan"), texts.subList(texts.indexOf("Choose a Board") + 1, texts.indexOf("Choose a Year")))
        click(papers, "Lahore")
        // Lahore's two years are listed newest first, 2023 then 2022, whatever order they were
        // stored in.
        assertEquals(listOf("2023", "2022"), Screen.texts(papers).let { it.subList(it.indexOf("Choose a Year") + 1, it.indexOf("Choose a Year") + 3) })
        click(papers, "2023")
        click(papers, "View Past Paper")
        val opened = shadowOf(papers).nextStartedActivity
        assertEquals(ViewPastPapers::class.java.name, opened.component!!.className)
        assertEquals("https://localhost:1/p.pdf", opened.getStringExtra("PDF_URL"))
        // The title is built as class number, subject, board and year.
        assertEquals("9th Physics Lahore 2023", opened.getStringExtra("PDF_TITLE"))
    }

    @Test
    fun pastPaperWithNoBoardsOrNoUrlSaysSo() {
        online()
        // The only entry has a board and year but no "url" key, so picking it reaches the
        // missing-URL message.
        setDocument("Punjab9thPastPapers", "phy", mapOf("subjects" to listOf(mapOf("board" to "Lahore", "year" to "2023"))))
        val papers = Robolectric.buildActivity(PastPapers::class.java).setup().get()
        // No document exists for Chemistry, so its board list is empty.
        click(papers, "Chemistry")
        assertTrue("No boards available for this subject" in Screen.texts(papers))
        click(papers, "Cancel")
        click(papers, "Physics")
        click(papers, "Lahore")
        click(papers, "2023")
        assertTrue("Paper URL not found" in Screen.texts(papers))
    }

    @Test
    fun pastPaperOfflineSaysSo() {
        // online() is not called, so Robolectric's default network has no internet capability and
        // the screen refuses to load.
        setDocument("Punjab9thPastPapers", "phy", mapOf("subjects" to listOf(mapOf("board" to "Lahore", "year" to "2023", "url" to "https://localhost:1/p.pdf"))))
        val papers = Robolectric.buildActivity(PastPapers::class.java).setup().get()
        click(papers, "Physics")
        assertEquals("No internet connection. Please check your network.", AccountUi.toast())
    }

    @After
    fun stop() = server.close()

    private fun pdfUrl(): String {
        // The response is enqueued before start so it is served to the first request; the URL
        // needs the port that only start() assigns.
        server.enqueue(MockResponse.Builder().body(Buffer().write(PDF)).build())
        server.start()
        return server.url("/b.pdf").toString()
    }

    @Test
    fun textBookDownloadsThenOpens() {
        online()
        // The Physics entry's URL points at the mock server, which holds one PDF response.
        setDocument("Punjab9thTextBooks", "RenleTec", mapOf("Physics" to mapOf("Author" to "PTB", "url" to pdfUrl())))
        val books = Robolectric.buildActivity(TextBooks::class.java).setup().get()
        waitFor { "Physics" in Screen.texts(books) }
        click(books, "Physics")
        // Advances the clock 1.5 s so the delayed start toast has been posted before it is read.
        AccountUi.pass(1500)
        assertEquals("9th Physics Textbook download started successfully!", AccountUi.toast())
        // The file name is the PDF title the screen derives: class number, subject and "Textbook".
        val file = File(books.filesDir, "downloads/9th Physics Textbook.pdf")
        // Both the file and a COMPLETED status are awaited, because the file can appear before the
        // status is published.
        waitFor { file.exists() && PdfDownloader.getInstance(books).downloads.value.any { it.status == DownloadStatus.COMPLETED } }
        waitFor { "Downloaded - tap to open" in Screen.texts(books) }
        click(books, "Physics")
        val opened = shadowOf(books).nextStartedActivity
        assertEquals(PdfViewer::class.java.name, opened.component!!.className)
        assertEquals(file.absolutePath, opened.getStringExtra("PDF_PATH"))
    }

    @Test
    fun failedTextBookIsRetriedFromItsCard() {
        online()
        // The three 404s are queued before pdfUrl()'s PDF, so the first download uses up all three
        // failures and only the retry gets the body.
        repeat(3) { server.enqueue(MockResponse.Builder().code(404).build()) }
        setDocument("Punjab9thTextBooks", "RenleTec", mapOf("Physics" to mapOf("Author" to "PTB", "url" to pdfUrl())))
        val books = Robolectric.buildActivity(TextBooks::class.java).setup().get()
        waitFor { "Physics" in Screen.texts(books) }
        click(books, "Physics")
        waitFor { "Download failed - tap to retry" in Screen.texts(books) }
        click(books, "Physics")
        waitFor { "Downloaded - tap to open" in Screen.texts(books) }
        click(books, "Physics")
        assertEquals(PdfViewer::class.java.name, shadowOf(books).nextStartedActivity.component!!.className)
    }

    @Test
    fun testPaperDownloads() {
        online()
        // Test papers nest subject, then "Categories", then a chapter, then a named test holding
        // the URL.
        setDocument("Punjab9thTestPapers", "Taleem Spot", mapOf("Physics" to mapOf("Details" to "Latest", "Categories" to mapOf("Ch 1" to mapOf("Test 1" to mapOf("url" to pdfUrl()))))))
        val tests = Robolectric.buildActivity(TestPapers::class.java).setup().get()
        waitFor { "Physics" in Screen.texts(tests) }
        click(tests, "Physics")
        click(tests, "Ch 1")
        click(tests, "Download")
        // The saved name joins class, subject, chapter and test name.
        val file = File(tests.filesDir, "downloads/9th Physics Ch 1 Test 1.pdf")
        waitFor { PdfDownloader.getInstance(tests).downloads.value.any { it.status == DownloadStatus.COMPLETED } }
        // Matching the byte count shows the whole response body was written.
        assertEquals(PDF.size.toLong(), file.length())
    }

    @Test
    fun noteDownloads() {
        online()
        setDocument("Punjab9thNotes", "Taleem Spot", mapOf("Physics" to mapOf("Details" to "Notes", "Chapters" to mapOf("Ch 1" to mapOf("Notes" to mapOf("url" to pdfUrl()))))))
        val notes = Robolectric.buildActivity(Notes::class.java).setup().get()
        waitFor { "Physics" in Screen.texts(notes) }
        click(notes, "Physics")
        // Chapters are listed with a 1-based number in front of the chapter name.
        click(notes, "1. Ch 1")
        click(notes, "Download")
        waitFor { PdfDownloader.getInstance(notes).downloads.value.any { it.status == DownloadStatus.COMPLETED } }
        assertEquals(PDF.size.toLong(), File(notes.filesDir, "downloads/9th Physics Ch 1 Notes.pdf").length())
    }

    @Test
    fun textBooksWithNoBooksSaySo() {
        online()
        // The document has no subject maps, only a plain string field, so no textbook card can be
        // built.
        setDocument("Punjab9thTextBooks", "RenleTec", mapOf("Note" to "none yet"))
        val books = Robolectric.buildActivity(TextBooks::class.java).setup().get()
        waitFor { "No textbooks available" in Screen.texts(books) }
    }

    @Test
    fun testPapersWithNoSubjectsSaySo() {
        online()
        // A subject without a "Categories" map counts as having no test papers.
        setDocument("Punjab9thTestPapers", "Taleem Spot", mapOf("Physics" to mapOf("Details" to "Latest")))
        val tests = Robolectric.buildActivity(TestPapers::class.java).setup().get()
        waitFor { "No test papers available" in Screen.texts(tests) }
    }

    @Test
    fun notesOfflineWithNoCacheSaySo() {
        // With no network and no document or cache for the class, the notes screen falls back to
        // its empty-state text, which names the class.
        val notes = Robolectric.buildActivity(Notes::class.java).setup().get()
        waitFor { "No internet connection and no cached data available for Class 9th" in Screen.texts(notes) }
    }

    @Test
    fun notesSecondVisitShowsTheCache() {
        online()
        setDocument("Punjab9thNotes", "Taleem Spot", mapOf("Physics" to mapOf("Details" to "Notes", "Chapters" to mapOf("Ch 1" to mapOf("Notes" to mapOf("url" to "https://localhost:1/n.pdf"))))))
        val first = Robolectric.buildActivity(Notes::class.java).setup().get()
        waitFor { "Physics" in Screen.texts(first) }
        // Deleting the document proves the second screen gets its data from the app's cache rather
        // than Firestore.
        FirebaseFirestore.getInstance().collection("Punjab9thNotes").document("Taleem Spot").delete()
        Screen.idle()
        val second = Robolectric.buildActivity(Notes::class.java).setup().get()
        waitFor { "Physics" in Screen.texts(second) }
        click(second, "Physics")
        click(second, "1. Ch 1")
        assertTrue("Download" in Screen.texts(second))
    }

    @Test
    fun viewerWithNoUrlSaysSoAndCloses() {
        // An empty Intent carries no PDF_URL extra at all.
        val viewer = Robolectric.buildActivity(ViewPastPapers::class.java, Intent()).setup().get()
        assertEquals("PDF URL not provided", AccountUi.toast())
        assertTrue(viewer.isFinishing)
    }
}

/** A one-page PDF. */
val PDF: ByteArray = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj 3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n".toByteArray()
