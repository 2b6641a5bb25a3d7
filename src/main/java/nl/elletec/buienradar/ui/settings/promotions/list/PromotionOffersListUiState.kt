/*
 * Models what a promotion offers list screen can show: a loading state, an error state, or a
 * loaded state that carries the offers, header strings, subscription status, pricing and trial
 * flags needed to draw it.
 */
package nl.elletec.buienradar.ui.settings.promotions.list

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import kotlinx.collections.immutable.ImmutableList

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser

@Stable
sealed class PromotionOffersListUiState {
    data object Loading : PromotionOffersListUiState()

    data object Error : PromotionOffersListUiState()

    /**
     * title and subtitle hold Android string resource IDs, not text. subscriptionTypes is rebuilt
     * on every read and always has two entries, and only the first of them depends on
     * isTrialAvailable.
     */
    data class Success(
        val list: ImmutableList<PromotionOffersForUser>,
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        val hasSubscription: Boolean,
        val alert: Alert?,
        val plusInfoList: ImmutableList<PromotionOffersListSubscriptionTypeModel>,
        val selectedSubscriptionType: SubscriptionType,
        val subscriptionPrice: SubscriptionPricing,
        val isCurrentSubscriptionTrial: Boolean,
        val isTrialAvailable: Boolean,
    ) : PromotionOffersListUiState() {
        /** The plans offered: yearly (with the trial when one is available) and monthly. */
        val subscriptionTypes: List<SubscriptionType>
            get() = listOf(
                if (isTrialAvailable) SubscriptionType.PlusWithTrial() else SubscriptionType.PlusWithoutTrial(),
                SubscriptionType.PlusWithoutTrial(subscriptionTime = SubscriptionTime.MONTHLY)
            )
    }
}
