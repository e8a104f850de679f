// Stand-in for the ad network behind Google Mobile Ads (not a library class): the ads on offer. By
// default there are none, so every load fails with "No fill."; only a test's own call fills a load.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

object AdNetwork {
    private val fills = ArrayDeque<RewardItem>()

    /** A test's own call: the next ad load succeeds with an ad whose reward is [amount] [type]. */
    @JvmStatic
    @Synchronized
    fun fillNext(amount: Int, type: String) {
        fills.addLast(RewardItem(amount, type))
    }

    /** A test's own call: no ads on offer again. */
    @JvmStatic
    @Synchronized
    fun reset() = fills.clear()

    /** The reward of the ad that fills this request, or null for no fill. */
    @Synchronized
    internal fun nextFill(): RewardItem? = fills.removeFirstOrNull()
}
