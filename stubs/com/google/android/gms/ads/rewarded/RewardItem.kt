// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded): what watching a
// rewarded ad earns.
package com.google.android.gms.ads.rewarded

class RewardItem internal constructor(val amount: Int, val type: String)
