// Stand-in for the Play Store's side of billing (not a library class): the products on sale and
// what the user owns or buys. By default nothing is on sale and nothing is owned, so queries find
// nothing and a purchase flow ends cancelled; only a test's own call adds a product or a purchase.
package com.android.billingclient.api

import org.json.JSONArray
import org.json.JSONObject

object PlayStore {
    private val products = LinkedHashMap<String, ProductDetails>()
    private val purchases = LinkedHashMap<String, Purchase>()
    private var nextOrder = 1

    /** A test's own call: put a product on sale, e.g. ("support_donation", "inapp", "Support", "$1.00"). */
    @JvmStatic
    @Synchronized
    fun addProduct(productId: String, productType: String, title: String, formattedPrice: String) {
        products[productId] = ProductDetails(
            productId, productType, title, title, "",
            if (productType == "inapp") ProductDetails.OneTimePurchaseOfferDetails(formattedPrice, 0L, "") else null,
        )
    }

    /**
     * A test's own call: the user owns productId (put on sale too when it was not). Purchase
     * queries list it, and a purchase flow for it ends with it.
     */
    @JvmStatic
    @Synchronized
    fun setPurchase(productId: String, productType: String) {
        if (productId !in products) addProduct(productId, productType, productId, "")
        val order = nextOrder++
        val json = JSONObject()
            .put("orderId", "GPA.0000-0000-0000-%05d".format(order))
            .put("packageName", "com.renletec.notes")
            .put("productId", productId)
            .put("productIds", JSONArray().put(productId))
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", "token-$productId-$order")
            .put("quantity", 1)
            .put("acknowledged", false)
        purchases[productId] = Purchase(json.toString(), "")
    }

    /** A test's own call: nothing on sale and nothing owned again. */
    @JvmStatic
    @Synchronized
    fun reset() {
        products.clear()
        purchases.clear()
    }

    @Synchronized
    internal fun products(ids: List<String>): List<ProductDetails> = ids.mapNotNull { products[it] }

    @Synchronized
    internal fun purchases(productType: String): List<Purchase> =
        purchases.values.filter { p -> p.products.any { products[it]?.productType == productType } }

    @Synchronized
    internal fun purchaseOf(productId: String): Purchase? = purchases[productId]

    @Synchronized
    internal fun acknowledge(purchaseToken: String): Boolean {
        val entry = purchases.entries.firstOrNull { it.value.purchaseToken == purchaseToken } ?: return false
        val json = JSONObject(entry.value.originalJson).put("acknowledged", true)
        entry.setValue(Purchase(json.toString(), entry.value.signature))
        return true
    }
}
