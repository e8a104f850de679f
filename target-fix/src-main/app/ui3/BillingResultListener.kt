package app.ui3

import app.lambda.ProductState
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * purchaseType picks the log message and the follow-up task: 1 for a failed user update, any other
 * value for a failed support save.
 */
class BillingResultListener(val purchaseManager: ProductState, val purchaseType: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (purchaseType) {
            1 -> {
                android.util.Log.e("BillingManager", "Failed to update user", e)
                // Each failure launches on a new Main-dispatcher scope that no lifecycle owns, so
                // the task still runs after the screen is gone.
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.Main).launch(
                    block = ProductLoader(purchaseManager, null, 4) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                android.util.Log.e("BillingManager", "Failed to save support", e)
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.Main).launch(
                    block = ProductLoader(purchaseManager, null, 3) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    /**
     * Code 0 hands each purchase to handlePurchase. Codes 1 (cancelled) and 7 (already owned) show
     * fixed messages. Any other code shows the result's message text.
     */
    fun onPurchasesUpdated(billingResult: v6.c_2, purchases: List<Purchase>?) {
        val responseCode = billingResult.a
        android.util.Log.d("BillingManager", "Purchase update: $responseCode, ${billingResult.c}")
        when (responseCode) {
            // With code 0 and a null list, nothing is handled and isPurchasing is left unchanged
            // here.
            0 -> purchases?.forEach { purchase ->
                android.util.Log.d("BillingManager", "Purchase successful: ${purchase.a()}")
                purchaseManager.handlePurchase(purchase)
            }
            // Every non-success branch clears isPurchasing before it shows its message.
            1 -> {
                (purchaseManager.isPurchasing as androidx.compose.runtime.MutableState<Any>).value = false
                (purchaseManager.showMessage as Function1<String, Unit>).invoke("Payment cancelled")
                android.util.Log.d("BillingManager", "User cancelled purchase")
            }
            7 -> {
                (purchaseManager.isPurchasing as androidx.compose.runtime.MutableState<Any>).value = false
                (purchaseManager.showMessage as Function1<String, Unit>).invoke("You've already supported us. Thank you!")
                android.util.Log.d("BillingManager", "Item already owned")
            }
            else -> {
                (purchaseManager.isPurchasing as androidx.compose.runtime.MutableState<Any>).value = false
                // Embeds the same billingResult.c text that was logged above.
                val msg = "Payment failed: ${billingResult.c}"
                (purchaseManager.showMessage as Function1<String, Unit>).invoke(msg)
                android.util.Log.e("BillingManager", "Purchase failed: $msg")
            }
        }
    }
}
