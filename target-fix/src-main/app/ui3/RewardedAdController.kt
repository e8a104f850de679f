package app.ui3

import android.app.Activity
import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The coins screen's rewarded ad: loads one ad and shows it; when the user earns the reward, 5
 * coins are added (LocalCoinsManager.addFiveCoins) and the new balance is shown.
 */
class RewardedAdController(private val activity: Activity, private val coins: LocalCoinsManager) {

    /**
     * Runs one watch: loading is true until the ad closes or fails; a reward updates [coinsState]
     * and [success], a failure sets [error].
     */
    suspend fun watchAd(
        loading: MutableState<Any?>,
        coinsState: MutableState<Any?>,
        success: MutableState<Any?>,
        error: MutableState<Any?>
    ) {
        val ad = loadAd()
        if (ad == null) {
            loading.value = false
            error.value = "Ad not available right now. Please try again later."
            return
        }
        ad.show(activity) { reward ->
            Log.d("CoinsScreen", "Reward earned: ${reward.amount} ${reward.type}")
            val updated = coins.addFiveCoins()
            coinsState.value = updated
            success.value = "🎉 You earned 5 coins! Total: ${updated.totalCoins}"
        }
        loading.value = false
    }

    private suspend fun loadAd(): RewardedAd? = suspendCancellableCoroutine { cont ->
        RewardedAd.load(activity, AD_UNIT, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                cont.resume(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.w("CoinsScreen", "Rewarded ad failed to load: ${error.message}")
                cont.resume(null)
            }
        })
    }

    companion object {
        /** The coins screen's rewarded ad unit. */
        const val AD_UNIT = "coins_rewarded"
    }
}
