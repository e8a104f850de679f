// Invented name for Play Billing's BillingResult, read by the billing-ktx result copies in
// src/main/java/billing: a face (Kotlin alias) on com.android.billingclient.api.BillingResult.
package billing

typealias BillingResult = com.android.billingclient.api.BillingResult
