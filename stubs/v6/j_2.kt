// Obfuscated name for billing-ktx's PurchasesResult: a face on
// com.android.billingclient.api.PurchasesResult; b is purchasesList.
package v6

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult

interface j_2 {
    val b: List<Purchase> get() = (this as PurchasesResult).purchasesList
}
