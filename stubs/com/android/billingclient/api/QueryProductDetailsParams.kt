// Stand-in for Play Billing's QueryProductDetailsParams (com.android.billingclient.api): which
// products a details query asks for.
package com.android.billingclient.api

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId: String? = null
            private var productType: String? = null

            fun setProductId(productId: String): Builder = apply { this.productId = productId }
            fun setProductType(productType: String): Builder = apply { this.productType = productType }

            fun build(): Product = Product(
                productId ?: throw IllegalArgumentException("Product id must be provided."),
                productType ?: throw IllegalArgumentException("Product type must be provided."),
            )
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product>? = null

        fun setProductList(productList: List<Product>): Builder = apply { this.productList = productList }

        /**
         * The library also rejects a product list that mixes product types; this stub only rejects
         * a missing or empty list.
         */
        fun build(): QueryProductDetailsParams {
            val list = productList
            if (list.isNullOrEmpty()) throw IllegalArgumentException("Product list must be set to a non empty list.")
            return QueryProductDetailsParams(ArrayList(list))
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
