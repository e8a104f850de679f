/*
 * Tests the guess-paper and pairing-scheme screens. Setup resets accounts and the downloader
 * singleton, clears the two screens' caches, goes online and makes a Class 10th account. Each test
 * seeds a Punjab10th document, then checks which subjects show and which download toast a tap
 * gives. Loads run off the main thread, so start and settle wait in real time while advancing the
 * looper.
 */
package com.renletec.notes

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ui3.PdfDownloader
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Guess papers (ObneTro) and the pairing scheme, on documents made for each run. */
@RunWith(RobolectricTestRunner::class)
class GuessPapersTest {
    @Before
    fun setUp() {
        AccountUi.reset()
        // The downloader is one per process: a new one forgets the downloads an earlier test started.
        PdfDownloader.instance = null
        // Clearing these caches means each test sees only its own seeded subjects or the empty
        // state.
        for (name in listOf("guess_papers_cache_v2", "pairing_scheme_cache_v2")) {
            AccountUi.prefs(name).edit().clear().commit()
        }
        // Each test starts online, and the offline one switches the network off itself.
        network(online = true)
        val uid = AccountUi.account("sara@example.com", "secret12")
        // The class in this Users document sets the "10th" in the titles the tests expect.
        seed("Users", uid, mapOf("class" to "Class 10th"))
    }

    private fun seed(collection: String, document: String, data: Map<String, Any>) {
        FirebaseFirestore.getInstance().collection(collection).document(document).set(data)
        Screen.idle()
    }

    /** The active network with INTERNET and VALIDATED, or with neither. */
    private fun network(online: Boolean) {
        val manager = AccountUi.context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Every screen here starts from an empty intent, and settle runs before it is returned.
     */
    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent()).setup().get().also { settle() }

    /** Lets the loaders' background (IO) work finish and the main looper run what it posts. */
    private fun settle() = repeat(20) {
        // Real sleep lets the background loads advance, and each round then runs 50 ms of looper
        // time.
        Thread.sleep(25)
        AccountUi.pass(50)
    }

    /**
     * Physics has a url. Urdu's is empty, which keeps it off the list.
     */
    private val subjects = mapOf("Physics" to mapOf("url" to "https://localhost:1/p.pdf"), "Urdu" to mapOf("url" to ""))

    @Test
    fun guessPaperSubjectStartsItsDownload() {
        seed("Punjab10thGuessPapers", "Punjab", subjects)
        // From the launcher: the signed-in user's home, then its "Guess Papers" card.
        AccountUi.prefs("user_data").edit().putBoolean("is_logged_in", true).commit()
        // Launcher path: splash, Login, then MainActivity for the account created in setUp.
        val main = AccountUi.next(AccountUi.launchToLogin())
        AccountUi.click(main, "Guess Papers")
        // settle after next, because the guess-paper list loads off the main thread.
        val papers = AccountUi.next(main).also { settle() }
        assertTrue(Screen.texts(papers).toString(), "Urdu" !in Screen.texts(papers))
        AccountUi.click(papers, "Physics")
        // The title joins "10th", the subject and "Guess Papers".
        assertEquals("Starting download for 10th Physics Guess Papers", AccountUi.toast())
    }

    @Test
    fun guessPaperTapOfflineSaysSo() {
        seed("Punjab10thGuessPapers", "Punjab", subjects)
        val papers = start(ObneTro::class.java)
        // The network goes offline only after the list has loaded, so the tap itself meets the
        // connection check.
        network(online = false)
        AccountUi.click(papers, "Physics")
        assertEquals("No internet connection available", AccountUi.toast())
    }

    @Test
    fun guessPapersWithoutSubjectsShowTheEmptyState() {
        // With nothing seeded and caches cleared, the screen falls to its empty state.
        val papers = start(ObneTro::class.java)
        assertTrue(Screen.texts(papers).toString(), "No guess papers available" in Screen.texts(papers))
    }

    @Test
    fun pairingSubjectStartsItsDownload() {
        // A url of "hide" also keeps Urdu off the list, as the assertion below checks.
        seed("Punjab10thPairingScheme", "Punjab", mapOf("Physics" to mapOf("url" to "https://localhost:1/s.pdf"), "Urdu" to mapOf("url" to "hide")))
        val pairing = start(PairingScheme::class.java)
        assertTrue(Screen.texts(pairing).toString(), "Urdu" !in Screen.texts(pairing))
        AccountUi.click(pairing, "Physics")
        assertEquals("Starting download for 10th Physics Pairing Scheme", AccountUi.toast())
    }

    @Test
    fun pairingWithoutSubjectsShowsTheEmptyState() {
        val pairing = start(PairingScheme::class.java)
        // With nothing seeded, the pairing screen shows its own empty message.
        assertTrue(Screen.texts(pairing).toString(), "No pairing schemes available" in Screen.texts(pairing))
    }
}
