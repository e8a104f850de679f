package app.ui3

/**
 * The steps of the payment flow, in the one order every caller's ordinals agree on: plans, then
 * the payment method, the transaction details, and the method's tutorial. The Java callers also
 * name the method and details steps PAYMENT_METHOD and TRANSACTION_DETAILS.
 */
enum class PaymentStep {
    PLANS,
    METHOD,
    DETAILS,
    TUTORIAL;

    companion object {
        @JvmField val PAYMENT_METHOD = METHOD
        @JvmField val TRANSACTION_DETAILS = DETAILS
    }
}

typealias PlanStep = PaymentStep
typealias Step = PaymentStep
