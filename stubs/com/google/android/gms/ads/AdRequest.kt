// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads): the targeting of one ad
// request. The app sets none, so a request carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
