/*
 * Wraps a Success state as a no-argument Boolean function that reads its hasSubscription flag on
 * each call.
 */
package nl.elletec.buienradar.ui.settings.promotions.screen

import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListUiState

internal class SubscriptionFlagSupplier(
    private val success: PromotionOffersListUiState.Success
) : () -> Boolean {
    override fun invoke(): Boolean {
        return success.hasSubscription
    }
}
