/*
 * Builds the coins screen. CoinsScreen loads the balance once from LocalCoinsManager into
 * remembered state and hands that state to QuizListContent, which lays out the cards defined here.
 * The cards take colours as ARGB longs and wrap them in Color themselves. remainingAds works out
 * today's allowance from the stored date and count. The watch-ad card's status text and button
 * readiness both follow from that allowance.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The coins screen's cards: watching a rewarded ad for coins, unlocking premium with them, and
 * how coins are earned. Colours arrive as packed ARGB longs.
 */
object CoinsScreens {
    /** Ads a day the coins screen allows (FormSubmitAction checks the same limit). */
    private const val ADS_PER_DAY = 5

    /** The ads left today for [coins]: a new day starts again from five. */
    @JvmStatic
    fun remainingAds(coins: CoinsData): Int {
        // A new formatter runs on each call with the device's zone and locale, so the day rolls
        // over at local midnight.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // The stored count is used only when the stored date equals today's yyyy-MM-dd string. Any
        // other date, including yesterday's, resets the count to 0.
        val watched = if (coins.lastAdWatchDate == today) coins.adsWatchedToday else 0
        // Three watched today gives 2 left, and a stale date gives 5. A count above 5 is clamped
        // to 0 rather than going negative.
        return (ADS_PER_DAY - watched).coerceAtLeast(0)
    }

    /** The watch-ad card: the ads left today, the last message and the watch button. */
    @JvmStatic
    fun WatchAdCard(
        coins: CoinsData,
        isAdLoading: Boolean,
        message: String,
        onWatchAd: () -> Any?,
        accentColor: Long,
        isTablet: Boolean,
        textColor: Long,
        cardColor: Long,
        composer: Composer?,
        changed: Int
    ) {
        val remaining = remainingAds(coins)
        // The button is ready only when no ad is loading and at least one ad remains. At 0
        // remaining it stays off even when idle.
        val ready = !isAdLoading && remaining > 0
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
            colors = CardDefaults.cardColors(containerColor = Color(cardColor))
        ) {
            // A non-empty message always wins. Otherwise the status reads "✅ Ad Ready" when ready,
            // and is empty while loading or when no ads are left. This calls the top-level
            // WatchAdCard body class, not this function.
            app.ui3.WatchAdCard(
                Color(textColor), remaining, if (message.isNotEmpty()) message else if (ready) "✅ Ad Ready" else "",
                ready, { onWatchAd() }, Color(accentColor), isAdLoading
            ).invoke(this, currentComposer, 0)
        }
    }

    /**
     * The premium card under the balance card: the expiry while premium lasts, and the unlock
     * button, enabled at 20 coins.
     */
    @JvmStatic
    fun PremiumUnlockCard(
        coins: CoinsData,
        affordable: Boolean,
        premiumActive: Boolean,
        onUnlock: () -> Any?,
        primaryColor: Long,
        isDark: Boolean,
        secondaryColor: Long,
        cardColor: Long,
        composer: Composer?,
        changed: Int
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
            colors = CardDefaults.cardColors(containerColor = Color(cardColor))
        ) {
            Column(modifier = Modifier.padding(20.dp)) {
                if (premiumActive) {
                    // premiumExpiryDate is read as epoch milliseconds and shown as month, day and
                    // 12-hour time in the device's locale and zone.
                    val until = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(Date(coins.premiumExpiryDate))
                    Text("Premium active until $until", color = Color(primaryColor), fontWeight = FontWeight.Medium)
                }
                // Whether the button is enabled comes only from the caller's affordable flag; this
                // card never compares the balance with 20 itself.
                Button(onClick = { onUnlock() }, enabled = affordable, modifier = Modifier.fillMaxWidth()) {
                    // The label body, PremiumButtons kind 7, also receives affordable.
                    PremiumButtons(7, affordable).invoke(this, currentComposer, 0)
                }
            }
        }
    }

    /** How coins are earned and spent. */
    @JvmStatic
    fun EarnCoinsSection(titleColor: Long, textColor: Long, composer: Composer?, changed: Int) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            Text("How to earn coins", color = Color(titleColor), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // ADS_PER_DAY is interpolated, so the stated limit follows the constant. The +5 and
            // 20-coin figures in these lines are fixed text and do not track any rule.
            Text("Watch an ad: +5 coins, up to $ADS_PER_DAY ads a day", color = Color(textColor), fontSize = 14.sp)
            Text("20 coins unlock premium for 12 hours", color = Color(textColor), fontSize = 14.sp)
        }
    }

    /** The coins screen's error line (a failed ad or unlock), in red on a light red card. */
    @JvmStatic
    fun ErrorMessage(message: String, composer: Composer?, changed: Int) {
        MessageCard(message, Color(0xFFD32F2F), Color(0xFFFFEBEE))
    }

    /** The coins screen's success line (coins added, premium unlocked), in green on a light green card. */
    @JvmStatic
    fun SuccessMessage(message: String, composer: Composer?, changed: Int) {
        MessageCard(message, Color(0xFF2E7D32), Color(0xFFE8F5E9))
    }

    /**
     * The error and success cards both use this, so they differ only in their text and card
     * colours.
     */
    private fun MessageCard(message: String, textColor: Color, cardColor: Color) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor)
        ) {
            Text(message, modifier = Modifier.padding(16.dp), color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    /** Shown while the coins load. */
    @JvmStatic
    fun UsageLoading(primaryColor: Long, isDark: Boolean, composer: Composer?, changed: Int) {
        CircularProgressIndicator(modifier = Modifier.padding(24.dp).size(32.dp), color = Color(primaryColor))
    }
}

/** The coins balance card while the coins load. */
@androidx.compose.runtime.Composable
fun LoadingCard(color: Color, highlighted: Boolean) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        // highlighted only enlarges the spinner, to 40 dp instead of 32 dp; the colour always
        // comes from the caller.
        CircularProgressIndicator(modifier = Modifier.padding(24.dp).size(if (highlighted) 40.dp else 32.dp), color = color)
    }
}

/** The coins balance card: the balance and its progress to premium (DashboardCard variant 0). */
@androidx.compose.runtime.Composable
fun DetailsCard(coins: CoinsData, color: Color, highlighted: Boolean, titleColor: Color, subtitleColor: Color) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        // DashboardCard variant 0 gets the title colour, the coins and the subtitle colour, and
        // fills the card.
        DashboardCard(titleColor, coins, subtitleColor).invoke(this)
    }
}

/**
 * The coins screen (QuizListContent 0): loads the balance from LocalCoinsManager, then lists the
 * messages, the balance, the watch-ad card, the premium card and how coins are earned.
 */
@androidx.compose.runtime.Composable
fun CoinsScreen(isTablet: Boolean) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // remember keeps one LocalCoinsManager for as long as the screen stays composed, so
    // recompositions reuse it together with the context it was built with.
    val coins = androidx.compose.runtime.remember { LocalCoinsManager(context) }
    // Each state is remembered separately and passed by reference to QuizListContent, which can
    // write to them. They reset only when CoinsScreen leaves the composition.
    val error = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    val success = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    val loading = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
    // Null until loadCoins returns; loading stays true for exactly that stretch.
    val data = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<CoinsData?>(null) }
    val adLoading = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val status = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    // LaunchedEffect(Unit) runs once per entry into the composition, so the coins load once and
    // not on every recomposition. If loadCoins throws, the next line never runs and loading stays
    // true.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        data.value = coins.loadCoins()
        loading.value = false
    }
    androidx.compose.foundation.lazy.LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // The colours go in as ARGB longs, as the cards expect. QuizListContent adds its items to
        // this LazyColumn's scope.
        QuizListContent(0xFF212121, 0xFF616161, 0xFF1E3A8A, error, success, loading, data, adLoading, status, coins, isTablet)
            .invoke(this)
    }
}
