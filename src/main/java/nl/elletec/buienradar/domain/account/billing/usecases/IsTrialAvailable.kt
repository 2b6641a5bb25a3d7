/*
 * Exposes the repository's trial check as a callable use case and returns its result unchanged.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository

class IsTrialAvailable @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
){
    suspend operator fun invoke() = subscriptionRepository.isTrialAvailable()
}
