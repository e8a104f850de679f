package app.ui3

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Coin balance, daily ad count and premium expiry live in a private preferences file.
 */
class LocalCoinsManager(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("local_coins_data", Context.MODE_PRIVATE)

    fun loadCoins(): CoinsData {
        val totalCoins = prefs.getInt("total_coins", 0)
        val adsWatched = prefs.getInt("ads_watched_today", 0)
        // The elvis fallback turns a platform-typed null into an empty string.
        val lastAdDate = prefs.getString("last_ad_watch_date", "") ?: ""
        val premiumExpiry = prefs.getLong("premium_expiry_date", 0L)

        val result = CoinsData(totalCoins, adsWatched, lastAdDate, premiumExpiry)
        Log.d("LocalCoinsManager", "Loaded coins data: totalCoins=$totalCoins")
        return result
    }

    fun saveCoins(data: CoinsData) {
        prefs.edit {
            putInt("total_coins", data.totalCoins)
            putInt("ads_watched_today", data.adsWatchedToday)
            putString("last_ad_watch_date", data.lastAdWatchDate)
            putLong("premium_expiry_date", data.premiumExpiryDate)
            // last_updated is written on every save but never read in this class.
            putLong("last_updated", System.currentTimeMillis())
        }
        Log.d("LocalCoinsManager", "Saved coins data: totalCoins=${data.totalCoins}")
    }

    fun addFiveCoins(): CoinsData {
        val now = System.currentTimeMillis()
        // Formatted in the device's default time zone and locale, so the daily count resets when
        // the local date string changes.
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(now))
        var coins = loadCoins()

        // On a new day the count restarts. If 3 ads were watched yesterday, today's count becomes
        // 1.
        val adsToday = if (coins.lastAdWatchDate == todayDate) coins.adsWatchedToday else 0

        coins = coins.copy(
            totalCoins = coins.totalCoins + 5,
            adsWatchedToday = adsToday + 1,
            lastAdWatchDate = todayDate
        )
        saveCoins(coins)
        Log.d("LocalCoinsManager", "Added 5 coins instantly. New total: ${coins.totalCoins}")
        return coins
    }

    fun unlockPremium(): Pair<Boolean, CoinsData> {
        var coins = loadCoins()
        // Premium costs 20 coins. Below that, nothing is saved and the unchanged data comes back
        // with false.
        if (coins.totalCoins < 20) {
            return Pair(false, coins)
        }
        // Expiry is set from now, not added to any earlier expiry. A balance of 25 leaves 5.
        coins = coins.copy(
            totalCoins = coins.totalCoins - 20,
            premiumExpiryDate = System.currentTimeMillis() + 43200000 // 12 hours
        )
        saveCoins(coins)
        Log.d("LocalCoinsManager", "Premium unlocked! Remaining coins: ${coins.totalCoins}")
        return Pair(true, coins)
    }
}
