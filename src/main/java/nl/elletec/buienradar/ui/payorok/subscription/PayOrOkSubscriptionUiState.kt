/*
 * Models the screen's three states: Loading until price and trial availability are known, ShowUi
 * holding the current selection, and PurchaseConcluded once the purchase flow reports back.
 */
package nl.elletec.buienradar.ui.payorok.subscription

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType

sealed class PayOrOkSubscriptionUiState{
    data object Loading : PayOrOkSubscriptionUiState()

    data class ShowUi(
        val subscriptionPrice: SubscriptionPricing,
        val subscriptionType: SubscriptionType,
        val isTrialAvailable: Boolean,
    ): PayOrOkSubscriptionUiState()

    data object PurchaseConcluded : PayOrOkSubscriptionUiState()
}
