package nl.elletec.buienradar.domain.account.billing.model

/**
 * Represents the subscription of a user.
 * It can be either a plus subscription without a trial or one that has a trial.
 */
sealed class SubscriptionType {
    /**
     * The user has a plus subscription with a trial.
     */
    data class PlusWithTrial(
        val sku: String = "12345678905",
        val subscriptionTime: SubscriptionTime = SubscriptionTime.YEARLY,
        val isSpecialOffer: Boolean = false,
    ) : SubscriptionType()

    /**
     * The user has a plus subscription without a trial.
     */
    data class PlusWithoutTrial(
        val sku: String = "12345678906",
        val subscriptionTime: SubscriptionTime = SubscriptionTime.YEARLY,
    ) : SubscriptionType()
}
