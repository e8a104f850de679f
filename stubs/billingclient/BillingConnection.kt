// Invented name for Play Billing's BillingClient: a face on
// com.android.billingclient.api.BillingClient (its connection end).
package billingclient

interface BillingConnection {
    fun endConnection()
}
