/*
 * Robolectric tests of MyFirebaseMessagingService, calling its callbacks directly as the messaging
 * host would. A message built from a data bundle is shown as a notification and saved in indexed
 * notifications_prefs entries, with default text when fields are missing; a new token is saved in
 * fcm_prefs.
 */
package com.renletec.notes

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.renletec.notes.AccountUi.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages, as the host hands them to the service: shown, kept for the Notifications list; the token kept. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Before
    fun clean() = AccountUi.reset()

    /**
     * create() runs the service's onCreate before the test calls its callbacks.
     */
    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /**
     * Every entry becomes a string extra of the bundle, which RemoteMessage exposes as its data
     * payload.
     */
    private fun receive(data: Map<String, String>) =
        service().onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    @Test
    fun messageIsShownAndKept() {
        receive(mapOf("title" to "Hello", "message" to "World"))
        val manager = AccountUi.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only notifications on this channel are considered, and exactly one must exist.
        val shown = shadowOf(manager).allNotifications.single { it.channelId == "renletec_notifications" }
        assertEquals("Hello", shadowOf(shown).contentTitle)
        // The tap intent carries from_notification = true, so the opened screen can tell it came
        // from a notification.
        assertTrue(shadowOf(shown.contentIntent).savedIntent.getBooleanExtra("from_notification", false))
        // The first stored message takes index 0 and the count becomes 1.
        assertEquals("Hello", prefs("notifications_prefs").getString("notification_0_title", null))
        assertEquals(1, prefs("notifications_prefs").getInt("notifications_count", 0))
    }

    @Test
    fun messageWithNoTitleUsesTheDefaults() {
        // With no title or message in the data, both stored fields fall back to fixed defaults.
        receive(emptyMap())
        assertEquals("RenleTec", prefs("notifications_prefs").getString("notification_0_title", null))
        assertEquals("New notification", prefs("notifications_prefs").getString("notification_0_message", null))
    }

    @Test
    fun newTokenIsKept() {
        // The token is stored as given, under fcm_token.
        service().onNewToken("t")
        assertEquals("t", prefs("fcm_prefs").getString("fcm_token", null))
    }
}
