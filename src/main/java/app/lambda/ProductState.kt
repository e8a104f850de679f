/*
 * Keeps the support-donation billing state for MainActivity and drives Play Billing through it.
 * startConnection builds a new client, stores it in client and, once setup succeeds, launches two
 * BillingTask coroutines. release marks a purchase as running, then either queries the product at
 * once or launches a BillingTask to connect first. queryProduct fetches the product on the IO
 * dispatcher and hands each UI step to PurchaseUiLambda or ProductLoader on the main thread.
 * Purchase updates from the client go to BillingResultListener, and handlePurchase acknowledges a
 * purchase and records it in Firestore. isConnected, client and the two Compose states are shared
 * across all of these.
 */
package app.lambda

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.PurchaseUiLambda
import app.list.CallbackRouter
import app.ui3.BillingResultListener
import app.ui3.BillingTask
import app.ui3.ProductLoader
import app.ui3.FirebaseCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.renletec.notes.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The support-donation billing manager of MainActivity (also named BillingManager by the billing
 * tasks). It connects to Play Billing, finds an owned "support_donation" purchase, and on the
 * Support prompt's confirm starts the purchase. Messages go to [onError] (shown as a toast);
 * a finished, saved purchase calls [onComplete].
 */
class ProductState(
    @JvmField val activity: MainActivity,
    @JvmField val onComplete: () -> Any?,
    @JvmField val onError: (String) -> Unit
) {
    /** The Play Billing client; null after onDestroy. */
    var client: Any? = null

    /**
     * This is a typed view of client: it is null while client is null, and it throws if client
     * holds anything other than a BillingClient.
     */
    val billingClient: BillingClient?
        get() = client as BillingClient?

    /** True once the billing service reported a finished setup. */
    @set:JvmName("setIsConnected")
    var isConnected: Boolean = false

    /**
     * connected is an alias of isConnected; reading or writing either one touches the same flag.
     */
    var connected: Boolean
        get() = isConnected
        set(value) {
            isConnected = value
        }

    /** True when the user owns the support_donation product. */
    val premiumState: MutableState<Boolean> = mutableStateOf(false)

    /** True while a purchase is being prepared or shown; loadingState is the same state. */
    @JvmField val isPurchasing: MutableState<Boolean> = mutableStateOf(false)

    /**
     * This is the very same MutableState object, not a copy, so a write through either name shows
     * in both.
     */
    @JvmField val loadingState: MutableState<Boolean> = isPurchasing

    /**
     * showMessage returns the onError function itself.
     */
    val showMessage: (String) -> Unit
        get() = onError

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others. Launches run on Main
     * unless they name another dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * A single BillingResultListener receives every purchase update from the client built in
     * startConnection.
     */
    private val listener = BillingResultListener(this, 0)

    /**
     * Each call replaces client with a new BillingClient. isConnected changes only in the state
     * listener below, not when this call starts.
     */
    fun startConnection() {
        val billing = BillingClient.newBuilder(activity)
            .setListener { result, purchases -> listener.onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases()
            .build()
        client = billing
        billing.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Only a successful setup sets isConnected and starts the two BillingTask
                // launches; any other code clears the flag and starts nothing.
                if (result.responseCode == 0) { // BillingResponseCode.OK
                    Log.d("BillingManager", "Billing client connected")
                    isConnected = true
                    // The two tasks are launched in this order on the main-dispatcher scope but
                    // then run independently of each other.
                    scope.launch(block = BillingTask(this@ProductState, 1))
                    scope.launch(block = BillingTask(this@ProductState, 2))
                } else {
                    Log.e("BillingManager", "Billing setup failed: ${result.debugMessage}")
                    isConnected = false
                }
            }

            // A lost connection only clears the flag, so the next release call takes the reconnect
            // path.
            override fun onBillingServiceDisconnected() {
                Log.d("BillingManager", "Billing service disconnected")
                isConnected = false
            }
        })
    }

    /** Starts the support purchase: at once when connected, else after connecting again. */
    fun release() {
        // isPurchasing goes true before any check, so the loading state shows even while
        // reconnecting. PurchaseUiLambda's kinds 8 and 9 and handlePurchase's non-purchased case
        // set it back to false.
        isPurchasing.value = true
        // Both the flag and a client are needed. Example: after onBillingServiceDisconnected,
        // isConnected is false, so BillingTask 0 runs even though client is still set.
        if (isConnected && client != null) {
            queryProduct()
        } else {
            scope.launch(block = BillingTask(this, 0))
        }
    }

    /**
     * Looks up the support_donation product off the main thread and launches its purchase flow on
     * it. No product ends the purchase with "Product not available..." (ProductLoader 0); a failure
     * with "Error launching purchase: ..." (PurchaseUiLambda 9).
     */
    fun queryProduct() {
        // The query runs on IO, and every UI step switches back to Main with withContext before it
        // touches state or views.
        scope.launch(Dispatchers.IO) {
            try {
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("support_donation")
                                .setProductType("inapp")
                                .build()
                        )
                    )
                    .build()
                Log.d("BillingManager", "Querying product details...")
                // No client means no result, which is reported like a missing product.
                val productDetailsList = billingClient?.queryProductDetails(params)?.productDetailsList
                // A null list and an empty list take the same not-found branch.
                if (productDetailsList.isNullOrEmpty()) {
                    Log.e("BillingManager", "\u2717 Product not found during purchase: support_donation")
                    // ProductLoader receives this coroutine scope and a null value, and its kind 0
                    // reports the missing product.
                    withContext(Dispatchers.Main) { ProductLoader(this@ProductState, null, 0).invoke(this, null) }
                } else {
                    // Only the first returned product is used: the one product requested.
                    val productDetails = productDetailsList[0]
                    Log.d("BillingManager", "\u2713 Product details found: " + productDetails.productId)
                    withContext(Dispatchers.Main) { PurchaseUiLambda(productDetails, this@ProductState, null, 8).run() }
                }
            } catch (e: Exception) {
                // The catch covers everything inside try, including the main-thread launch, so an
                // exception from PurchaseUiLambda 8 also ends in kind 9. The error is reported
                // first and logged after.
                withContext(Dispatchers.Main) { PurchaseUiLambda(this@ProductState, e, null, 9).run() }
                Log.e("BillingManager", "Error launching purchase", e)
            }
        }
    }

    /** An owned support purchase found on connecting. */
    fun onPurchaseFound(purchase: Purchase) {
        // Only the support_donation product sets premiumState; other products leave it as it is,
        // and nothing here sets it back to false.
        if (purchase.products.contains("support_donation")) {
            premiumState.value = true
        }
    }

    /**
     * A finished purchase: acknowledged, then saved to `supporters/{purchaseToken}` and marked on
     * the user's document. The save's success calls onComplete; a failure is logged and reported.
     */
    fun handlePurchase(purchase: Purchase) {
        // A purchase in any state other than purchased only ends the loading state; it is neither
        // acknowledged nor stored.
        if (purchase.purchaseState != 1) { // PurchaseState.PURCHASED
            isPurchasing.value = false
            return
        }
        // premiumState goes true before the acknowledgement and the Firestore writes, so it stays
        // true even if both of them fail.
        premiumState.value = true
        // Only an unacknowledged purchase is acknowledged here. The result is only logged and
        // never retried.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(params) { result ->
                Log.d("BillingManager", "Acknowledged: ${result.responseCode}")
            }
        }
        // uid is null when nobody is signed in. The supporters document is still written, with a
        // null userId, but the Users update is skipped.
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        val db = FirebaseFirestore.getInstance()
        // The purchase token is the document id, so handling the same purchase twice overwrites
        // one document instead of adding a second.
        db.collection("supporters").document(purchase.purchaseToken)
            .set(
                mapOf(
                    "userId" to uid,
                    "orderId" to purchase.orderId,
                    "productId" to "support_donation",
                    "purchaseTime" to purchase.purchaseTime
                )
            )
            .addOnSuccessListener(FirebaseCallback(CallbackRouter(captured = this, caseId = 7), 0))
            .addOnFailureListener(BillingResultListener(this, 0))
        // The Users update starts without waiting for the supporters write. Its failure goes to a
        // separate BillingResultListener and does not stop the supporters write.
        if (uid != null) {
            db.collection("Users").document(uid)
                .update(mapOf("isSupporter" to true))
                .addOnFailureListener(BillingResultListener(this, 1))
        }
    }
}
