// Obfuscated name for billing-ktx's ProductDetailsResult: a face on
// com.android.billingclient.api.ProductDetailsResult; b is productDetailsList.
package v6

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult

interface i {
    val b: List<ProductDetails>? get() = (this as ProductDetailsResult).productDetailsList
}
