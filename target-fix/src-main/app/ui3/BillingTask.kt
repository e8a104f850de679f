package app.ui3

import android.util.Log
import app.lambda.ProductState
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The support billing manager's coroutines. Mode 0 connects and queries the product, mode 1
 * reports existing purchases, and any other mode checks the support_donation product.
 * Written with billing-ktx's suspend queries, which the decompiled form had inlined.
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
                // checking, with no retry. If connected, a non-null client and ready do not all
                // hold by then, the error message is shown.
                delay(500L)
                manager.startConnection()
                delay(1000L)
                val client = manager.billingClient
                if (manager.connected && client != null && client.isReady) {
                    manager.queryProduct()
                } else {
                    manager.onError("Could not connect to Play Store. Please try again.")
                }
            }

            1 -> {
                // Any exception is logged and swallowed, and onPurchaseFound is then not called
                // for the remaining purchases.
                try {
                    val response = manager.billingClient?.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType("inapp").build()
                    )
                    response?.purchasesList?.forEach { purchase ->
                        // purchaseState 2 is a pending purchase, which is not reported.
                        if (purchase.purchaseState == 1) {
                            Log.d("BillingManager", "Found existing purchase: ${purchase.orderId}")
                            manager.onPurchaseFound(purchase)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("BillingManager", "Error querying purchases", e)
                }
            }

            else -> {
                try {
                    val query = QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            listOf(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId("support_donation")
                                    .setProductType("inapp")
                                    .build()
                            )
                        )
                        .build()
                    val result = manager.billingClient?.queryProductDetails(query)
                    val productDetails = result?.productDetailsList
                    if (!productDetails.isNullOrEmpty()) {
                        // Only the first entry of the details list is logged.
                        val details = productDetails[0]
                        Log.d("BillingManager", "\u2713 Product found: ${details.name}")
                        Log.d("BillingManager", "  Title: ${details.title}")
                        Log.d("BillingManager", "  Price: ${details.oneTimePurchaseOfferDetails?.formattedPrice}")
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
