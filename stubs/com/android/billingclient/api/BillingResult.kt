// Stand-in for Play Billing's BillingResult (com.android.billingclient.api): a response code
// (0 OK, 1 user cancelled, -1 service disconnected, ...) and its debug message.
package com.android.billingclient.api

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String) : v6.c_2 {
    override fun toString(): String = "Response Code: $responseCode, Debug Message: $debugMessage"
}
