// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (com.google.android.gms.ads): told when
// the user has watched a rewarded ad through.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
