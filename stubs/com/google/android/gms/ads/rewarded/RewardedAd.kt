// Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads.rewarded): a load asks
// AdNetwork for an ad, which has no fill unless a test's own call filled it; showing a loaded ad
// grants its reward once. Callbacks come on the main looper.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdNetwork
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor(private val reward: RewardItem) {
    private var shown = false

    /** Shows the ad; the user watches it through and [listener] gets the reward. An ad shows once. */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        if (shown) return
        shown = true
        main.post { listener.onUserEarnedReward(reward) }
    }

    companion object {
        private val main by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            // This stub ignores adUnitId and request; the outcome depends only on what AdNetwork
            // has queued.
            val fill = AdNetwork.nextFill()
            main.post {
                if (fill != null) callback.onAdLoaded(RewardedAd(fill))
                else callback.onAdFailedToLoad(LoadAdError("No fill."))
            }
        }
    }
}
