package app.ui3

/**
 * The two dates use different types: a String and a Long.
 */
data class CoinsData(
    @JvmField val totalCoins: Int,
    @JvmField val adsWatchedToday: Int,
    @JvmField val lastAdWatchDate: String,
    @JvmField val premiumExpiryDate: Long
)
