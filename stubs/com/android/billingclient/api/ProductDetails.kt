// Stand-in for Play Billing's ProductDetails (com.android.billingclient.api): a product on sale
// and its one-time price.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val title: String,
    val name: String,
    val description: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
) : v6.h_2 {
    class OneTimePurchaseOfferDetails internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
    ) {
        /** Obfuscated name of formattedPrice. */
        val a: String get() = formattedPrice
    }
}
