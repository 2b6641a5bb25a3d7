/*
 * Suspending use case that forwards to purchasePlusSubscription and returns its Boolean unchanged,
 * so callers need a coroutine context.
 */
package nl.elletec.buienradar.domain.billing.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository

class PurchasePlusSubscription @Inject constructor(
    private val plusSubscriptionRepository: PlusSubscriptionRepository
) {
    suspend operator fun invoke() = plusSubscriptionRepository.purchasePlusSubscription()
}
