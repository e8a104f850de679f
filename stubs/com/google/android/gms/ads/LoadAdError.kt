// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads): why an ad did not load.
package com.google.android.gms.ads

/**
 * This stub keeps only the message; the library's LoadAdError also carries an error code and a
 * domain.
 */
class LoadAdError(val message: String)
