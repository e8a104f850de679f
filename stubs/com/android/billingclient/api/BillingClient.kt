// Stand-in for Play Billing's BillingClient (com.android.billingclient.api): talks to the Play
// Store stand-in (PlayStore) and answers on the main looper. Unpaid by default: no purchases, and
// a purchase flow ends with USER_CANCELED, unless a test's own call set a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class BillingClient internal constructor(
    private val context: Context,
    private val purchasesUpdatedListener: PurchasesUpdatedListener?,
) : billingclient.BillingConnection {
    @Volatile
    private var connected = false

    val isReady: Boolean get() = connected

    /**
     * Setup always succeeds here and onBillingServiceDisconnected is never called, while Play
     * Billing can fail setup or lose the connection.
     */
    fun startConnection(listener: BillingClientStateListener) {
        post {
            connected = true
            listener.onBillingSetupFinished(result(OK))
        }
    }

    override fun endConnection() {
        connected = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        post {
            if (!connected) listener.onProductDetailsResponse(result(SERVICE_DISCONNECTED), emptyList())
            else listener.onProductDetailsResponse(result(OK), PlayStore.products(params.productList.map { it.productId }))
        }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        post {
            if (!connected) listener.onQueryPurchasesResponse(result(SERVICE_DISCONNECTED), emptyList())
            else listener.onQueryPurchasesResponse(result(OK), PlayStore.purchases(params.productType))
        }
    }

    /**
     * Starts the purchase screen and returns OK; its outcome reaches the PurchasesUpdatedListener
     * on the main looper: the purchase a test set for the product, else USER_CANCELED.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return result(SERVICE_DISCONNECTED)
        val productId = params.productDetailsParamsList.first().productDetails.productId
        post {
            val purchase = PlayStore.purchaseOf(productId)
            if (purchase != null) purchasesUpdatedListener?.onPurchasesUpdated(result(OK), mutableListOf(purchase))
            else purchasesUpdatedListener?.onPurchasesUpdated(result(USER_CANCELED), null)
        }
        return result(OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        post {
            listener.onAcknowledgePurchaseResponse(
                when {
                    !connected -> result(SERVICE_DISCONNECTED)
                    PlayStore.acknowledge(params.purchaseToken) -> result(OK)
                    else -> result(ITEM_NOT_OWNED)
                }
            )
        }
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        /**
         * A no-op here, since build never checks it, whereas Play Billing's build throws when
         * pending purchases were not enabled.
         */
        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient =
            v6.a_2(context, listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates."))
    }

    companion object {
        internal const val SERVICE_DISCONNECTED = -1
        internal const val OK = 0
        internal const val USER_CANCELED = 1
        internal const val ITEM_NOT_OWNED = 8

        internal fun result(code: Int) = BillingResult(code, "")

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
