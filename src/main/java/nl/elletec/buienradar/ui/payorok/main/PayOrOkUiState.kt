/*
 * Holds the three states a pay-or-ok main screen can be in: loading, a signal to move forward, or
 * the data needed to draw it.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.annotation.StringRes
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay

sealed class PayOrOkUiState {
    data object Loading : PayOrOkUiState()
    data object NavigateForward : PayOrOkUiState()

    /**
     * selectedOptionType and username default to null and buttonText defaults to a continue string
     * resource, so callers only have to supply the other fields.
     */
    data class ShowUi(
        val offersValue: String,
        val promotionOffersDisplay: PromotionOffersDisplay,
        val selectedOptionType: PayOrOkOptionType? = null,
        val username: String? = null,
        val isLoggedIn: Boolean,
        val isTrialAvailable: Boolean,
        val numberOfVendors: String,
        val promoTitleText: String,
        val subscriptionPricing: SubscriptionPricing,
        val isNetherlands: Boolean,
        @StringRes val buttonText: Int = R.string.pay_or_ok_main_button_continue,
    ) : PayOrOkUiState()
}
