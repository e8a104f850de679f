/*
 * Covers the screens opened from the home header icons. Search filters its entries by typed text
 * and opens either a link, another MainActivity for a class, or a card's screen. Settings clears
 * the cache directory and opens outside pages. Notifications reads the notifications_prefs store,
 * where each entry's fields sit under its index and notifications_count bounds them. A push
 * delivered through MyFirebaseMessagingService while the list is open must survive the list
 * marking an entry read.
 */
package com.renletec.notes

import android.content.Intent
import android.os.Bundle
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import com.renletec.notes.AccountUi.click
import com.renletec.notes.AccountUi.clickIcon
import com.renletec.notes.AccountUi.launchToMainAsGuest
import com.renletec.notes.AccountUi.next
import com.renletec.notes.AccountUi.prefs
import com.renletec.notes.AccountUi.setDocument
import com.renletec.notes.AccountUi.toast
import com.renletec.notes.AccountUi.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Search, Settings and Notifications, reached from the home header. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {
    @Before
    fun clean() = AccountUi.reset()

    /**
     * Clicks the header icon with the given description on the guest home and returns the activity
     * that icon started.
     */
    private fun open(header: String) = launchToMainAsGuest().let { main -> clickIcon(main, header); next(main) }

    @Test
    fun searchFiltersAndOpensALink() {
        val search = open("Search")
        type(search, 0, "privacy")
        assertTrue(Screen.texts(search).contains("Privacy Policy"))
        click(search, "Privacy Policy")
        // Links leave the app as an ACTION_VIEW Intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(search).nextStartedActivity.action)
    }

    @Test
    fun searchOpensAClassHomeThatKeepsTheChosenClass() {
        val main = launchToMainAsGuest()
        setDocument("Users", FirebaseAuth.getInstance().currentUser!!.uid, mapOf("class" to "Class 12th"))
        assertTrue(Screen.texts(main).contains("Class 12th Study Material")) // the launcher's home follows the document
        clickIcon(main, "Search")
        val search = next(main)
        type(search, 0, "10th")
        click(search, "Class 10th")
        val home = next(search)
        assertEquals(MainActivity::class.java, home.javaClass)
        // The new home shows the class chosen in Search, not the "Class 12th" in the user's
        // document.
        assertTrue(Screen.texts(home).toString(), Screen.texts(home).contains("Class 10th Study Material"))
    }

    @Test
    fun searchOpensAHomeCardsScreen() {
        val search = open("Search")
        type(search, 0, "past papers")
        click(search, "Past Papers")
        assertEquals(PastPapers::class.java, next(search).javaClass)
    }

    @Test
    fun searchWithNoMatchSaysSo() {
        val search = open("Search")
        type(search, 0, "zzz")
        assertTrue(Screen.texts(search).contains("No results found"))
    }

    @Test
    fun clearCacheReportsWhatItFreed() {
        val settings = open("Settings")
        val file = File(settings.cacheDir, "a.bin").apply { writeBytes(ByteArray(4096)) }
        click(settings, "Clear Cache")
        assertFalse(file.exists())
        // The 4096 bytes written are reported as 4 KB.
        assertEquals("Cache cleared: 4 KB freed", toast())
    }

    @Test
    fun settingsLinkOpensItsPage() {
        val settings = open("Settings")
        click(settings, "Rate Us on Play Store")
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).nextStartedActivity.action)
    }

    /**
     * Writes entry i under its index and sets the count to i + 1, so entries 0 to i are read back.
     */
    private fun keep(i: Int, id: String, title: String, time: Long) {
        prefs("notifications_prefs").edit()
            .putInt("notifications_count", i + 1)
            .putString("notification_${i}_id", id).putString("notification_${i}_title", title)
            .putString("notification_${i}_message", "$title text").putLong("notification_${i}_timestamp", time)
            .commit()
    }

    @Test
    fun notificationsListNewestFirstAndMarkReadKeepingTheStore() {
        keep(0, "n1", "Old news", 1000)
        keep(1, "n2", "New paper", 2000)
        keep(2, "n3", "", 3000) // no title: the list skips it
        val list = open("Notifications")
        val shown = Screen.texts(list)
        // Stored oldest first, shown newest first by timestamp.
        assertTrue(shown.indexOf("New paper") < shown.indexOf("Old news"))
        assertTrue(shown.contains("2"))
        // A push arrives while the list is open.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Exam news") }))
        click(list, "New paper")
        val prefs = prefs("notifications_prefs")
        val ids = (0 until prefs.getInt("notifications_count", 0)).map { prefs.getString("notification_${it}_id", "") }
        // Marking entry 1 read leaves the stored order unchanged, and it keeps the entry the push
        // added after the list opened.
        assertEquals(listOf("n1", "n2", "n3"), ids.take(3))
        assertEquals("Exam news", prefs.getString("notification_3_title", null))
        assertTrue(prefs.getBoolean("notification_1_isRead", false))
    }

    @Test
    fun noNotificationsSaysSo() {
        // With an empty store, the list shows its empty-state message.
        assertTrue(Screen.texts(open("Notifications")).contains("No notifications yet"))
    }
}
