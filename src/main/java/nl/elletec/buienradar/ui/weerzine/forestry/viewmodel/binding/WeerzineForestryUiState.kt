/*
 * Defines the forestry screen's states; ShowUi, the only one, carries the offers-button flag and
 * the pricing.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.binding

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing

sealed class WeerzineForestryUiState {
    data class ShowUi(val hideOffersButton: Boolean, val pricing: SubscriptionPricing) :
        WeerzineForestryUiState()
}
