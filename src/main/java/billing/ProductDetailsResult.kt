/*
 * Pairs a BillingResult with a nullable, untyped list of product details.
 */
package billing

import com.android.billingclient.api.BillingResult

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<*>?
)
