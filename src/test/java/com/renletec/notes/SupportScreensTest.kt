package com.renletec.notes

import android.content.Intent
import com.renletec.notes.AccountUi.click
import com.renletec.notes.AccountUi.clickIcon
import com.renletec.notes.AccountUi.launchToMainAsGuest
import com.renletec.notes.AccountUi.next
import com.renletec.notes.AccountUi.prefs
import com.renletec.notes.AccountUi.toast
import com.renletec.notes.AccountUi.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Search, Settings and Notifications, reached from the home header. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {
    @Before
    fun clean() = AccountUi.reset()

    private fun open(header: String) = launchToMainAsGuest().let { main -> clickIcon(main, header); next(main) }

    @Test
    fun searchFiltersAndOpensALink() {
        val search = open("Search")
        type(search, 0, "privacy")
        assertTrue(Screen.texts(search).contains("Privacy Policy"))
        click(search, "Privacy Policy")
        assertEquals(Intent.ACTION_VIEW, shadowOf(search).nextStartedActivity.action)
    }

    @Test
    fun searchOpensAClassHome() {
        val search = open("Search")
        type(search, 0, "12th")
        click(search, "Class 12th")
        val home = shadowOf(search).nextStartedActivity
        assertEquals(MainActivity::class.java.name to "CLASS_12TH", home.component!!.className to home.getStringExtra("CLASS_TYPE"))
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
        assertEquals("Cache cleared: 4 KB freed", toast())
    }

    @Test
    fun settingsLinkOpensItsPage() {
        val settings = open("Settings")
        click(settings, "Rate Us on Play Store")
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).nextStartedActivity.action)
    }

    private fun keep(i: Int, id: String, title: String, time: Long) {
        prefs("notifications_prefs").edit()
            .putInt("notifications_count", i + 1)
            .putString("notification_${i}_id", id).putString("notification_${i}_title", title)
            .putString("notification_${i}_message", "$title text").putLong("notification_${i}_timestamp", time)
            .commit()
    }

    @Test
    fun notificationsListNewestFirstAndMarkRead() {
        keep(0, "n1", "Old news", 1000)
        keep(1, "n2", "New paper", 2000)
        val list = open("Notifications")
        val shown = Screen.texts(list)
        assertTrue(shown.indexOf("New paper") < shown.indexOf("Old news"))
        assertTrue(shown.contains("2"))
        click(list, "New paper")
        val prefs = prefs("notifications_prefs")
        assertTrue((0..1).any { prefs.getString("notification_${it}_id", "") == "n2" && prefs.getBoolean("notification_${it}_isRead", false) })
    }

    @Test
    fun noNotificationsSaysSo() {
        assertTrue(Screen.texts(open("Notifications")).contains("No notifications yet"))
    }
}
