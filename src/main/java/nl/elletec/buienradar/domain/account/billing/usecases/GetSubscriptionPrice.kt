/*
 * Returns the subscription pricing from SubscriptionRepository unchanged, suspending for as long
 * as that call takes.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository

class GetSubscriptionPrice @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(): SubscriptionPricing = subscriptionRepository.getSubscriptionPrice()
}
