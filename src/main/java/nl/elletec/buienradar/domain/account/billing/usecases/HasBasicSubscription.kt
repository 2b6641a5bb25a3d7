/*
 * Exposes the repository's basic-subscription query as an injectable suspend use case and returns
 * its result unchanged.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import javax.inject.Inject

class HasBasicSubscription @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke() = subscriptionRepository.hasBasicSubscription()
}
