/*
 * Robolectric tests for the board screens (date sheet, gazette, roll-number slip, result and the
 * in-app web page), plus one board card drawn on its own. Each test starts from setUp's state:
 * emptied board caches, a network reported online, and a signed-in user whose Users document says
 * Class 10th. A test seeds the Firestore collection the screen reads, then either starts the
 * screen or walks to it from the launcher. It waits with settle for loading to finish and checks
 * the texts shown, the toast, or the activity started next. The network and downloaded helpers let
 * a test switch connectivity or plant a file as already downloaded.
 */
package com.renletec.notes

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ui3.PdfDownloader
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Date sheet, gazette, roll-number slips, results and the web page, on documents made for each run. */
@RunWith(RobolectricTestRunner::class)
class BoardsTest {
    @Before
    fun setUp() {
        AccountUi.reset()
        // The downloader is one per process: a new one forgets the downloads an earlier test started.
        PdfDownloader.instance = null
        // Emptying these four preference files keeps any screen from starting with data saved by
        // an earlier test. The offline date-sheet test relies on this to reach its no-cache
        // message.
        for (name in listOf("slip_boards_cache", "boards_cache", "date_sheet_cache_v2", "gazette_cache_v2")) {
            AccountUi.prefs(name).edit().clear().commit()
        }
        // Online is the default. Offline tests switch it off after setUp, and one of them switches
        // it back on mid-test.
        network(online = true)
        val uid = AccountUi.account("ali@example.com", "secret12")
        // This document gives the user Class 10th, which is why the expected titles and messages
        // name 10th or Class 10th.
        seed("Users", uid, mapOf("class" to "Class 10th"))
    }

    private fun seed(collection: String, document: String, data: Map<String, Any>) {
        // set returns a Task instead of blocking, so seed runs Screen.idle before returning. The
        // caller starts its screen only after that.
        FirebaseFirestore.getInstance().collection(collection).document(document).set(data)
        Screen.idle()
    }

    /** The active network with INTERNET and VALIDATED, or with neither. */
    private fun network(online: Boolean) {
        val manager = AccountUi.context.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities start empty. online = true adds INTERNET and VALIDATED, and offline leaves
        // them empty. Either way they replace those of the current active network, so the app's
        // connectivity checks see the switch.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * setup() creates, starts and resumes the activity, and settle runs before it is returned, so
     * assertions see the loaded screen.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** Lets the loaders' background (IO) work finish and the main looper run what it posts. */
    private fun settle() = repeat(20) {
        // Twenty rounds of a 25 ms sleep give the background work at least 500 ms of wall time in
        // all.
        Thread.sleep(25)
        AccountUi.pass(50)
    }

    /**
     * Walks the view tree depth first and collects every WebView. Tests can then demand exactly
     * one with single or none with isEmpty.
     */
    private fun webViews(view: View): List<android.webkit.WebView> = when (view) {
        is android.webkit.WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A PDF saved by an earlier download under [title], where the downloader keeps them. */
    private fun downloaded(title: String): File =
        File(AccountUi.context.filesDir, "downloads/$title.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }

    /** The view that takes the taps on [text]: its nearest clickable holder. */
    private fun tapTarget(activity: Activity, text: String): View =
        generateSequence(AccountUi.text(activity, text) as View?) { it.parent as? View }.first { it.isClickable }

    /**
     * Builds the Intent the web page screen starts with. board_name and board_url are the extras
     * the slip and result tests expect that screen to receive.
     */
    private fun page(url: String) =
        Intent(AccountUi.context, WebView::class.java).putExtra("board_name", "Lahore").putExtra("board_url", url)

    @Test
    fun dateSheetBoardStartsItsDownload() {
        // Boards live in one document, each a map holding a url. With no file saved, tapping
        // Lahore starts a download, and the toast names the class, board and sheet.
        seed("Punjab10thDateSheet", "Punjab Board", mapOf("Lahore" to mapOf("url" to "https://localhost:1/l.pdf")))
        val sheet = start(DateSheet::class.java)
        AccountUi.click(sheet, "Lahore")
        assertEquals("Starting download for 10th Lahore Date Sheet", AccountUi.toast())
    }

    @Test
    fun dateSheetAlreadyDownloadedOpensItsFile() {
        seed("Punjab10thDateSheet", "Punjab Board", mapOf("Lahore" to mapOf("url" to "https://localhost:1/l.pdf")))
        // The file is planted under the same title the download toast uses. The screen therefore
        // finds it present and opens it instead of downloading.
        val file = downloaded("10th Lahore Date Sheet")
        val sheet = start(DateSheet::class.java)
        AccountUi.click(sheet, "Lahore")
        // nextStartedActivity is the Intent the tap launched. Its component and its PDF_PATH extra
        // show that the viewer got the planted file.
        val viewer = shadowOf(sheet).nextStartedActivity
        assertEquals(PdfViewer::class.java.name, viewer.component!!.className)
        assertEquals(file.absolutePath, viewer.getStringExtra("PDF_PATH"))
    }

    @Test
    fun dateSheetOfflineWithoutCacheSaysSo() {
        // Going offline before start, with the caches emptied in setUp, leaves the date sheet
        // nothing to show but its no-cache message with the user's class.
        network(online = false)
        val sheet = start(DateSheet::class.java)
        assertTrue(Screen.texts(sheet).toString(), "No internet connection and no cached data available for Class 10th" in Screen.texts(sheet))
    }

    @Test
    fun gazetteYearStartsItsDownload() {
        // Gazette years are fields of the board's document, each mapped to a URL. The first tap
        // opens Lahore's years and the second picks 2023.
        seed("Punjab10thGazette", "Lahore", mapOf("2023" to "https://localhost:1/a.pdf", "2022" to ""))
        val gazette = start(Gazette::class.java)
        AccountUi.click(gazette, "Lahore")
        AccountUi.click(gazette, "2023")
        assertEquals("Starting download for 10th Lahore Gazette 2023", AccountUi.toast())
    }

    @Test
    fun gazetteYearAlreadyDownloadedOpensItsFile() {
        seed("Punjab10thGazette", "Lahore", mapOf("2023" to "https://localhost:1/a.pdf"))
        val file = downloaded("10th Lahore Gazette 2023")
        val gazette = start(Gazette::class.java)
        AccountUi.click(gazette, "Lahore")
        AccountUi.click(gazette, "2023")
        val viewer = shadowOf(gazette).nextStartedActivity
        assertEquals(PdfViewer::class.java.name, viewer.component!!.className)
        assertEquals(file.absolutePath, viewer.getStringExtra("PDF_PATH"))
    }

    @Test
    fun gazetteYearWithoutAFileTakesNoTaps() {
        // 2022 maps to an empty string, and the screen treats that as a year without a file.
        seed("Punjab10thGazette", "Lahore", mapOf("2023" to "https://localhost:1/a.pdf", "2022" to ""))
        val gazette = start(Gazette::class.java)
        AccountUi.click(gazette, "Lahore")
        // A year without a file takes no taps: its row is disabled, unlike a year with one.
        assertFalse(tapTarget(gazette, "2022").isEnabled)
        assertTrue(tapTarget(gazette, "2023").isEnabled)
    }

    @Test
    fun slipBoardOpensItsWebPage() {
        // Multan's value is the text "null", and the assertion below expects Multan to be left out
        // of the list.
        seed("Punjab10thRollNoSlip", "BISE Punjab", mapOf("instituteId" to "1", "Lahore" to "https://s.example/l", "Multan" to "null"))
        // From the launcher: the signed-in user's home, then its "Roll No Slip" card.
        AccountUi.prefs("user_data").edit().putBoolean("is_logged_in", true).commit()
        val main = AccountUi.next(AccountUi.launchToLogin())
        AccountUi.click(main, "Roll No Slip")
        // settle waits for the slip screen's board load; start does this itself, but next does
        // not.
        val slip = AccountUi.next(main).also { settle() }
        val texts = Screen.texts(slip)
        assertTrue(texts.toString(), "Class 10th" in texts && "Lahore" in texts && "Multan" !in texts)
        AccountUi.click(slip, "Lahore")
        val page = shadowOf(slip).nextStartedActivity
        assertEquals(WebView::class.java.name, page.component!!.className)
        // The slip screen appends " - Roll No Slip" to the board name it passes on. The result
        // screen passes the bare name.
        assertEquals("Lahore - Roll No Slip", page.getStringExtra("board_name"))
        assertEquals("https://s.example/l", page.getStringExtra("board_url"))
    }

    @Test
    fun slipsWithoutADocumentShowTheClass() {
        val slip = start(Slip::class.java)
        // With no slip document seeded, the class label must appear exactly twice.
        assertEquals(2, Screen.texts(slip).count { it == "Class 10th" })
    }

    @Test
    fun resultBoardOpensItsWebPage() {
        // Federal has no logo in the app: its card shows the name only.
        seed("Punjab10thResult", "BISE Punjab", mapOf("Lahore" to "https://r.example/l", "Federal" to "https://r.example/f"))
        AccountUi.prefs("user_data").edit().putBoolean("is_logged_in", true).commit()
        val main = AccountUi.next(AccountUi.launchToLogin())
        AccountUi.click(main, "Result")
        val result = AccountUi.next(main).also { settle() }
        assertTrue(Screen.texts(result).toString(), "Federal" in Screen.texts(result))
        AccountUi.click(result, "Lahore")
        val page = shadowOf(result).nextStartedActivity
        assertEquals(WebView::class.java.name, page.component!!.className)
        assertEquals("Lahore", page.getStringExtra("board_name"))
        assertEquals("https://r.example/l", page.getStringExtra("board_url"))
    }

    @Test
    fun resultsWithoutAPageShowTheCodesMessage() {
        // A board with an empty URL counts as having no result. Since it is the only board, the
        // screen shows the no-results message for Class 10th.
        seed("Punjab10thResult", "BISE Punjab", mapOf("Lahore" to ""))
        val result = start(Result::class.java)
        assertTrue(Screen.texts(result).toString(), "No results available for Class 10th" in Screen.texts(result))
    }

    @Test
    fun webPageLoadsAnHttpsAddress() {
        val web = start(WebView::class.java, page("https://s.example/l"))
        // single fails if the page built no WebView or more than one. lastLoadedUrl is the address
        // handed to the view to load.
        val view = webViews(web.window.decorView).single()
        assertEquals("https://s.example/l", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun webPageOfflineShowsThePanelAndRetryLoadsIt() {
        network(online = false)
        val web = start(WebView::class.java, page("https://s.example/l"))
        assertTrue(Screen.texts(web).toString(), "No Internet Connection" in Screen.texts(web))
        // Offline, the panel replaces any WebView. Once back online, Retry builds one and loads
        // the same address.
        assertTrue(webViews(web.window.decorView).isEmpty())
        network(online = true)
        AccountUi.click(web, "Retry")
        assertEquals("https://s.example/l", shadowOf(webViews(web.window.decorView).single()).lastLoadedUrl)
    }

    @Test
    fun webPageTitleBarRefreshOfflineShowsThePanel() {
        val web = start(WebView::class.java, page("https://s.example/l"))
        // The page loads online first and loses the network afterwards, so the refresh icon, not
        // start, has to notice the loss.
        network(online = false)
        AccountUi.clickIcon(web, "Refresh")
        assertEquals("No internet connection available", AccountUi.toast())
        assertTrue(Screen.texts(web).toString(), "No Internet Connection" in Screen.texts(web))
    }

    @Test
    fun webPagePdfLinkAsksThenDownloads() {
        val web = start(WebView::class.java, page("https://s.example/l"))
        val listener = shadowOf(webViews(web.window.decorView).single()).downloadListener
        // The listener reports 1536 bytes for an escaped name. 1536 / 1024 = 1.5, which the dialog
        // must show as 1 KB, and Lahore%20Slip.pdf is shown unescaped as Lahore Slip.pdf.
        listener.onDownloadStart("https://localhost:1/files/Lahore%20Slip.pdf", "agent", "", "application/pdf", 1536)
        settle()
        assertTrue(Screen.texts(web).toString(), Screen.texts(web).any { "File: Lahore Slip.pdf\nSize: 1 KB" in it })
        AccountUi.click(web, "Download")
        // After Download, the downloader holds one item. Its title drops the .pdf ending, its URL
        // stays escaped as given, and the dialog has closed.
        val item = PdfDownloader.getInstance(web).downloads.value.single()
        assertEquals("Lahore Slip" to "https://localhost:1/files/Lahore%20Slip.pdf", item.title to item.url)
        assertTrue(Screen.texts(web).none { "File: Lahore Slip.pdf" in it })
    }

    @Test
    fun webPageRefusesAnHttpPdf() {
        val web = start(WebView::class.java, page("https://s.example/l"))
        shadowOf(webViews(web.window.decorView).single()).downloadListener
            .onDownloadStart("http://s.example/a.pdf", "agent", "", "application/pdf", 10)
        settle()
        // An http link is refused before any dialog: only the toast appears, and no File: text is
        // shown.
        assertEquals("Only secure PDF files can be downloaded", AccountUi.toast())
        assertTrue(Screen.texts(web).none { "File:" in it })
    }

    @Test
    fun webPageRefusesAnHttpAddress() {
        val web = start(WebView::class.java, page("http://s.example"))
        // An http address is refused at start; the page toasts and finishes instead of loading
        // anything.
        assertEquals("Invalid or insecure URL provided", AccountUi.toast())
        assertTrue(web.isFinishing)
    }

    @Test
    fun boardCardShowsTheProgressOfAnIntState() {
        // BoardCard is composed directly, outside any board screen. An int state of 42 with status
        // "downloading" must show as 42%.
        val board = app.ui3.DateSheetItem("lahore", "Lahore", R.drawable.lhr, "", "", "https://localhost:1/l.pdf")
        val card = app.ui3.BoardCard(
            16f, 48f, Color.Blue, board, app.ui3.ResponsivePadding(400), Color.Black, Color.Gray,
            mutableIntStateOf(42), Color.Blue, Color.Red, Color.White, {}, mutableStateOf("downloading")
        )
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A bare ComponentActivity hosts the card inside a Column, whose scope the card takes.
        screen.setContent { Column { card(this) } }
        Screen.idle()
        assertTrue(Screen.texts(screen).toString(), "42%" in Screen.texts(screen))
    }
}
