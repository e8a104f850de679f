package app.ui3

import android.util.Log
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbt
import com.google.android.gms.internal.play_billing.zzie
import app.lambda.ProductState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Mode 0 connects and queries the product, mode 1 reports existing purchases, and any other mode
 * checks the support_donation product.
 */
class BillingTask(
    val manager: ProductState,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = this.manager
        when (mode) {
            0 -> {
                // These are fixed waits, 500 ms before connecting and 1000 ms more before
                // checking, with no retry. If connected, a non-null client and q() do not all hold
                // by then, the error message is shown.
                delay(500L)

                // Start connection
                manager.startConnection()

                delay(1000L)

                // Check if ready
                val client = manager.client as v6.a_2?
                if (manager.connected && client != null && client.q()) {
                    manager.queryProduct()
                } else {
                    manager.onError("Could not connect to Play Store. Please try again.")
                }
            }

            1 -> {
                // Any exception is logged and swallowed, and onPurchaseFound is then not called
                // for the remaining purchases.
                try {
                    val billingClient = manager.client as v6.a_2?
                    val response: v6.j_2?
                    if (billingClient == null) {
                        response = null
                    } else {
                        val deferred = CompletableDeferred<v6.j_2>()
                        val listener = o6.a_2(9, false)
                        listener.b = deferred
                        // When g returns null, listener.s is called directly with the result from
                        // w(). The listener is therefore still invoked on that path.
                        if (v6.a_2.g(
                                c6.o_2(billingClient, listener), 30000L, a5.d_2(21, billingClient, listener, false),
                                billingClient.t(), billingClient.f()
                            ) == null
                        ) {
                            val billingResult = billingClient.w()
                            billingClient.B(9, zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC, billingResult)
                            listener.s(billingResult, zzbt.zzk())
                        }
                        response = deferred.await()
                    }

                    if (response != null) {
                        val purchases = response.b
                        if (purchases != null) {
                            for (purchase in purchases as Iterable<Purchase>) {
                                // purchaseState 4 means the purchase is still pending
                                if ((if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) == 1) {
                                    Log.d("BillingManager", "Found existing purchase: ${purchase.a()}")
                                    manager.onPurchaseFound(purchase)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("BillingManager", "Error querying purchases", e)
                }
            }

            else -> {
                try {
                    val product = j0.p_2()
                    product.a = "support_donation"
                    product.b = "inapp"
                    val productList = android.support.v4.media.session.a_2.K(product.f())

                    val queryBuilder = n4.a_2(15)
                    queryBuilder.p(productList)
                    // A null list after p() throws here. The catch below logs it instead of
                    // propagating.
                    if (queryBuilder.b as zzbt? == null) {
                        throw IllegalArgumentException("Product list must be set to a non empty list.")
                    }
                    val query = n4.i(queryBuilder)

                    val billingClient = manager.client as v6.a_2?
                    val result: v6.i?
                    if (billingClient == null) {
                        result = null
                    } else {
                        val deferred = CompletableDeferred<v6.i>()
                        val listener = n4.i(14, false)
                        listener.b = deferred
                        billingClient.d(query, listener)
                        result = deferred.await()
                    }

                    val productDetails = result?.b
                    if (productDetails != null && !productDetails.isEmpty()) {
                        val detailsList = result?.b
                        // Only the first entry of the details list is logged.
                        val details = if (result != null && detailsList != null) detailsList[0] as v6.h_2? else null
                        Log.d("BillingManager", "\u2713 Product found: ${details?.c}")
                        Log.d("BillingManager", "  Title: ${details?.e}")
                        Log.d("BillingManager", "  Price: ${details?.a()?.a}")
                    } else {
                        Log.e("BillingManager", "\u2717 Product NOT found in Play Console: support_donation")
                        Log.e("BillingManager", "Check: 1) Product ID spelling, 2) Product is Active, 3) App is published")
                    }

                } catch (e: Exception) {
                    Log.e("BillingManager", "Error verifying product", e)
                }
            }
        }
    }
}
