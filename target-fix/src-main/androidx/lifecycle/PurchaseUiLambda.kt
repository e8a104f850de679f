package androidx.lifecycle

import android.util.Log
import android.widget.Toast
import app.lambda.ProductState
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.renletec.notes.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The support purchase's steps on the main thread, chosen by kind: 8 launches the purchase
 * screen for the product, 9 reports a failure to start it, 15 thanks the user once the purchase
 * is saved (MainActivity's billing completion).
 */
class PurchaseUiLambda(
    val first: Any?,
    val second: Any?,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit, Runnable {

    constructor(activity: MainActivity, kind: Int) : this(activity, null, null, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    override fun run() {
        when (kind) {
            8 -> {
                val details = first as ProductDetails
                val manager = second as ProductState
                val params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
                    )
                    .build()
                val result = manager.billingClient?.launchBillingFlow(manager.activity, params)
                // The outcome arrives in onPurchasesUpdated; a refused launch ends the purchase.
                if (result == null || result.responseCode != 0) { // BillingResponseCode.OK
                    manager.isPurchasing.value = false
                    manager.onError("Could not start the payment: ${result?.debugMessage}")
                }
            }
            9 -> {
                val manager = first as ProductState
                val error = second as Exception
                manager.isPurchasing.value = false
                manager.onError("Error launching purchase: ${error.message}")
            }
            else -> {
                val activity = first as MainActivity
                Log.d("BillingManager", "Support purchase complete")
                Toast.makeText(activity, "Thank you for your support!", Toast.LENGTH_LONG).show()
            }
        }
    }
}
