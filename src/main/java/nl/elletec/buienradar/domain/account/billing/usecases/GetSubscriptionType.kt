/*
 * Combines the two subscription checks into one SubscriptionType, or null when neither check
 * holds.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import javax.inject.Inject

class GetSubscriptionType @Inject constructor(
    private val hasPlusSubscription: HasPlusSubscription,
    private val hasBasicSubscription: HasBasicSubscription,
) {

    suspend operator fun invoke(): SubscriptionType? {
        // Plus is checked first, so a user holding both gets PLUS and the basic check is never
        // called.
        return when {
            hasPlusSubscription() -> SubscriptionType.PLUS()
            hasBasicSubscription() -> SubscriptionType.BASIC()
            else -> null
        }
    }
}
