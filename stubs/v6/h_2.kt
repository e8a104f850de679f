// Obfuscated name for Play Billing's ProductDetails: a face on
// com.android.billingclient.api.ProductDetails; c is productId, e is title, a() is
// oneTimePurchaseOfferDetails (whose a is formattedPrice).
package v6

import com.android.billingclient.api.ProductDetails

interface h_2 {
    val c: String get() = (this as ProductDetails).productId
    val e: String get() = (this as ProductDetails).title
    fun a(): ProductDetails.OneTimePurchaseOfferDetails? = (this as ProductDetails).oneTimePurchaseOfferDetails
}
