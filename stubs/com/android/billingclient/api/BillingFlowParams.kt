// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient.api): the product a
// purchase flow sells.
package com.android.billingclient.api

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    /**
     * No offer token here, while Play Billing's ProductDetailsParams takes one and requires it for
     * subscriptions.
     */
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null

            fun setProductDetails(productDetails: ProductDetails): Builder = apply { this.productDetails = productDetails }

            fun build(): ProductDetailsParams =
                ProductDetailsParams(productDetails ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams."))
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams>? = null

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>): Builder =
            apply { list = productDetailsParamsList }

        fun build(): BillingFlowParams {
            val params = list
            if (params.isNullOrEmpty()) throw IllegalArgumentException("Details of the products must be provided.")
            return BillingFlowParams(ArrayList(params))
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
