package app.ui3

/** One premium plan of the payment flow; price is what the plan costs now (the discounted price). */
data class SubscriptionPlan(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val duration: String,
    @JvmField val originalPrice: Double,
    @JvmField val discountedPrice: Double,
    @JvmField val features: List<String>,
    @JvmField val isPopular: Boolean
) {
    val price: Double get() = discountedPrice
}
