/*
 * Suspending use case that returns the Boolean from the repository's hasPlusSubscription as is, so
 * it must be called from a coroutine or another suspend function.
 */
package nl.elletec.buienradar.domain.billing.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository

class HasPlusSubscription @Inject constructor(
    private val plusSubscriptionRepository: PlusSubscriptionRepository
) {
    suspend operator fun invoke() = plusSubscriptionRepository.hasPlusSubscription()
}
