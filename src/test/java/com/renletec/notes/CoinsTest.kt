/*
 * Tests the coin screen against a local preference file and the fake ad network. Each test clears
 * both, writes a starting total, hosts CoinsScreen in a bare ComponentActivity, taps, then reads
 * the shown text and the stored values. Ad results are arranged with AdNetwork.fillNext before the
 * tap; without it the ad has no fill.
 */
package com.renletec.notes

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui3.CoinsScreen
import com.google.android.gms.ads.AdNetwork
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The coins screen (nothing in the app opens it yet), hosted in a plain activity. */
@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    /**
     * A getter, so every use reads the preference file of the current test's application.
     */
    private val coins get() = AccountUi.prefs("local_coins_data")

    @Before
    fun reset() {
        AdNetwork.reset()
        coins.edit().clear().commit()
    }

    private fun open(totalCoins: Int): Activity {
        // The total is written before the screen is composed, so the screen starts from it.
        coins.edit().putInt("total_coins", totalCoins).commit()
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also {
            it.setContent { CoinsScreen(false) }
            Screen.idle()
        }
    }

    /** The button holding [label]. */
    private fun button(screen: Activity, label: String): View =
        generateSequence<View>(AccountUi.text(screen, label)) { it.parent as? View }.first { it.isClickable }

    @Test
    fun aFilledAdAddsFiveCoins() {
        val screen = open(15)
        // A filled ad of 5 coins takes the total from 15 to 20 and the day's remaining ads from 5
        // to 4.
        AdNetwork.fillNext(5, "coins")
        AccountUi.click(screen, "Watch Ad (+5 coins instantly!)")
        assertTrue("🎉 You earned 5 coins! Total: 20" in Screen.texts(screen))
        assertTrue("Remaining ads today: 4/5" in Screen.texts(screen))
        assertEquals(20, coins.getInt("total_coins", 0))
    }

    @Test
    fun noFillAddsNoCoin() {
        val screen = open(15)
        AccountUi.click(screen, "Watch Ad (+5 coins instantly!)")
        assertTrue("Ad not available right now. Please try again later." in Screen.texts(screen))
        assertEquals(15, coins.getInt("total_coins", 0))
    }

    @Test
    fun fiveAdsADayAtMost() {
        // The stored date must be today's so the 5 watched ads count against today: 5 of 5 used
        // leaves "0/5".
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        coins.edit().putInt("ads_watched_today", 5).putString("last_ad_watch_date", today).commit()
        val screen = open(15)
        AdNetwork.fillNext(5, "coins")
        assertTrue("Remaining ads today: 0/5" in Screen.texts(screen))
        assertFalse(button(screen, "Daily limit reached").isEnabled)
        // The tap still goes through click, and the total staying at 15 shows nothing was earned.
        AccountUi.click(screen, "Daily limit reached")
        assertEquals(15, coins.getInt("total_coins", 0))
    }

    @Test
    fun twentyCoinsUnlockPremiumForTwelveHours() {
        // 20 coins is exactly the price, so unlocking leaves 0.
        val screen = open(20)
        val before = System.currentTimeMillis()
        AccountUi.click(screen, "Unlock Premium (20 coins)")
        assertTrue("⭐ Premium unlocked for 12 hours! Remaining: 0 coins" in Screen.texts(screen))
        assertEquals(0, coins.getInt("total_coins", -1))
        // 12 × 3600_000 ms is 43,200,000 ms, and the expiry must lie at least that far past the
        // time read before the tap.
        assertTrue(coins.getLong("premium_expiry_date", 0) >= before + 12 * 3600_000L)
    }

    @Test
    fun tooFewCoinsUnlockNothing() {
        val screen = open(15)
        // 15 coins is below the 20 needed, so the button reads "Need more coins" and is disabled.
        assertFalse(button(screen, "Need more coins").isEnabled)
        AccountUi.click(screen, "Need more coins")
        assertEquals(15, coins.getInt("total_coins", 0))
        // The 0L default shows that no expiry was written.
        assertEquals(0L, coins.getLong("premium_expiry_date", 0))
    }
}
