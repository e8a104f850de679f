// Obfuscated name for Play Billing's BillingClientImpl: a face (subclass) on
// com.android.billingclient.api.BillingClient; q() is isReady, d(params, listener) is
// queryProductDetailsAsync.
package v6

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

class a_2 internal constructor(context: Context, listener: PurchasesUpdatedListener) : BillingClient(context, listener) {
    fun q(): Boolean = isReady

    fun d(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) = queryProductDetailsAsync(params, listener)
}
