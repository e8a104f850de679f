package app.ui3

/**
 * The two dates use different types: a String and a Long.
 */
data class CoinsData(
    val totalCoins: Int,
    val adsWatchedToday: Int,
    val lastAdWatchDate: String,
    val premiumExpiryDate: Long
)
