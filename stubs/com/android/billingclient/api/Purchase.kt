// Stand-in for Play Billing's Purchase (com.android.billingclient.api): a purchase as Play reports
// it, read from its JSON.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Two Purchase objects with the same JSON and signature are not equal here, since this stub keeps
 * identity equality; the library's Purchase compares originalJson and signature.
 */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val packageName: String get() = json.optString("packageName")
    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { ids -> List(ids.length()) { ids.getString(it) } }
            ?: listOfNotNull(json.optString("productId").ifEmpty { null })
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))
    val quantity: Int get() = json.optInt("quantity", 1)
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)

    /** PurchaseState: 1 purchased, 2 pending (stored as 4 in the JSON). */
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) != 4) 1 else 2

    /** Obfuscated name of the parsed JSON. */
    val c: JSONObject get() = json

    /** Obfuscated getter the decompiled logs print (~ getOrderId). */
    fun a(): String? = orderId

    override fun toString(): String = "Purchase. Json: $originalJson"
}
