/*
 * Returns the subscription date details straight from SubscriptionRepository, with no caching or
 * transformation added.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository

class GetSubscriptionDetails @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(): SubscriptionDetails = subscriptionRepository.getSubscriptionDateDetails()
}
