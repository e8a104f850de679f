/*
 * Robolectric tests for the main shell: guest and signed-in launches, the five bottom tabs, the
 * class the home shows, the header icons, the support purchase and the start-up work. setUp resets
 * the fixtures and the fake Play Store and empties renletec_prefs, so no launch count or review
 * time carries over from an earlier test. Work that answers off the main thread, such as billing
 * queries and the review request, is awaited with waitFor. waitFor polls for up to 2 s while
 * running the main looper.
 */
package com.renletec.notes

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.android.billingclient.api.PlayStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Before
    fun setUp() {
        AccountUi.reset()
        PlayStore.reset()
        AccountUi.prefs("renletec_prefs").edit().clear().commit()
    }

    private fun shows(activity: Activity, text: String) = text in Screen.texts(activity)

    @Test
    fun guestGetsTheFiveTabsAndSwitchesBetweenThem() {
        val main = AccountUi.launchToMainAsGuest()
        assertEquals(MainActivity::class.java, main.javaClass)
        // takeLast(5) requires the tab labels to be the last five texts on screen, in this order.
        assertEquals(listOf("Home", "Offline", "Support", "Chat", "Profile"), Screen.texts(main).takeLast(5))
        assertTrue(shows(main, "Class 9th Study Material"))
        AccountUi.click(main, "Offline")
        assertTrue(shows(main, "Downloads"))
        assertFalse(shows(main, "Class 9th Study Material"))
        AccountUi.click(main, "Profile")
        assertTrue(shows(main, "Login to see your profile"))
        AccountUi.click(main, "Home")
        assertTrue(shows(main, "Class 9th Study Material"))
    }

    @Test
    fun signedInHomeFollowsTheUsersClass() {
        val uid = AccountUi.account("ali@example.com", "secret1")
        AccountUi.setDocument("Users", uid, mapOf("class" to "Class 11th"))
        AccountUi.prefs("user_data").edit().putBoolean("is_logged_in", true).commit()
        val main = AccountUi.next(AccountUi.launchToLogin())
        assertTrue(shows(main, "Class 11th Study Material"))
        // The screen is not restarted. Changing the Users document alone must move the title from
        // Class 11th to Class 12th.
        AccountUi.setDocument("Users", uid, mapOf("class" to "Class 12th"))
        assertTrue(shows(main, "Class 12th Study Material"))
    }

    @Test
    fun guestHomeIsTheClassLoginSaved() {
        val main = launchGuest("Class 10th")
        assertTrue(shows(main, "Class 10th Study Material"))
    }

    @Test
    fun unknownClassTypeFallsBackToClass9th() {
        // The guest session saved Class 11th, yet the unknown CLASS_8TH extra makes the screen
        // fall back to Class 9th rather than to the saved class. The screen also logs why under
        // NavigationHelper.
        launchGuest("Class 11th")
        val intent = Intent(AccountUi.context, MainActivity::class.java).putExtra("CLASS_TYPE", "CLASS_8TH")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Screen.idle()
        assertTrue(shows(main, "Class 9th Study Material"))
        assertTrue(ShadowLog.getLogsForTag("NavigationHelper").any {
            it.msg == "Invalid CLASS_TYPE extra: CLASS_8TH. Defaulting to CLASS_9TH"
        })
    }

    @Test
    fun homeCardOpensItsScreen() {
        val main = AccountUi.launchToMainAsGuest()
        AccountUi.click(main, "Text Books")
        assertEquals("com.renletec.notes.TextBooks", AccountUi.started(main))
    }

    @Test
    fun headerIconsOpenSearchNotificationsAndSettings() {
        val main = AccountUi.launchToMainAsGuest()
        for (name in listOf("Search", "Notifications", "Settings")) {
            AccountUi.clickIcon(main, name)
            assertEquals("com.renletec.notes.$name", AccountUi.next(main).javaClass.name)
        }
    }

    @Test
    fun notesHomeEntryDrawsTheSearchScreen() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // ScreenInvoker is called directly with the current composer and changed flags of 0. The
        // search placeholder shows that it drew the search screen.
        screen.setContent { app.ui3.ScreenInvoker({ Unit }, 0, 8).invoke(currentComposer, 0) }
        Screen.idle()
        assertTrue(Screen.texts(screen).toString(), "Search for classes, subjects, papers..." in Screen.texts(screen))
    }

    @Test
    fun supportWithNoProductSaysNotAvailable() {
        val main = AccountUi.launchToMainAsGuest()
        AccountUi.click(main, "Support")
        // The Support tab leaves the home content showing, and last = true then taps a later
        // Support text instead of the tab.
        assertTrue(shows(main, "Class 9th Study Material"))
        AccountUi.click(main, "Support", last = true)
        assertEquals("Product not available. Please contact support.\nProduct ID: support_donation", toastAfterBilling())
    }

    @Test
    fun supportPurchaseLeftUnpaidEndsCancelled() {
        // Once support_donation is registered, the flow reaches payment, and leaving it unpaid
        // ends in the cancelled toast.
        PlayStore.addProduct("support_donation", "inapp", "Support", "$1.00")
        val main = AccountUi.launchToMainAsGuest()
        AccountUi.click(main, "Support")
        AccountUi.click(main, "Support", last = true)
        assertEquals("Payment cancelled", toastAfterBilling())
    }

    @Test
    fun startUpMakesTheChannelAndAsksForAReviewOnTheFifthLaunch() {
        // launch_count starts at 4, so this launch is the fifth: it stores 5 and asks for a
        // review, which moves last_review_request_time above 0.
        AccountUi.prefs("renletec_prefs").edit().putInt("launch_count", 4).commit()
        val main = AccountUi.launchToMainAsGuest()
        val prefs = AccountUi.prefs("renletec_prefs")
        assertTrue(waitFor { prefs.getLong("last_review_request_time", 0L) > 0L })
        val manager = main.getSystemService(NotificationManager::class.java)!!
        // Start-up also creates the renletec_notifications channel and asks for exactly one
        // permission, POST_NOTIFICATIONS.
        assertNotNull(manager.getNotificationChannel("renletec_notifications"))
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).lastRequestedPermission?.requestedPermissions?.single())
        assertEquals(5, prefs.getInt("launch_count", 0))
    }

    /** Runs the main looper until [done] holds (work begun off the main thread answers on it), 2 s at most. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // 100 rounds of 20 ms give at most 2 s. The check after the loop gives the work one last
        // chance after the final idle.
        repeat(100) {
            if (done()) return true
            Thread.sleep(20)
            Screen.idle()
        }
        return done()
    }

    /** The toast the billing manager shows once its query, off the main thread, has answered. */
    private fun toastAfterBilling(): String? {
        // waitFor's result is ignored. If no toast appears in time, null comes back and the
        // caller's assertEquals fails.
        waitFor { AccountUi.toast() != null }
        return AccountUi.toast()
    }

    /** A guest session with [userClass] saved, as Login leaves it, then the launcher. */
    private fun launchGuest(userClass: String): Activity {
        // Anonymous sign-in plus is_guest and class in user_data stand in for a finished guest
        // login, so the launcher goes on to main with the saved class.
        com.google.firebase.auth.FirebaseAuth.getInstance().signInAnonymously()
        Screen.idle()
        AccountUi.prefs("user_data").edit().putBoolean("is_logged_in", true).putBoolean("is_guest", true)
            .putString("class", userClass).commit()
        return AccountUi.next(AccountUi.launchToLogin())
    }
}
