// Obfuscated name for Play Billing's BillingResult: a face on
// com.android.billingclient.api.BillingResult; a is responseCode, c is debugMessage.
package v6

import com.android.billingclient.api.BillingResult

interface c_2 {
    val a: Int get() = (this as BillingResult).responseCode
    val c: String get() = (this as BillingResult).debugMessage
}
