/*
 * Builds the success UI state for the promotion offers list from the offers and subscription flags
 * that the caller supplies. Most inputs pass straight through. The subtitle depends on whether the
 * user has a subscription, and the info list always has five entries, the second of which shows
 * the total savings across all offers.
 */
package nl.elletec.buienradar.ui.settings.promotions.list

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser

class PromotionOffersListSuccessMapper @Inject constructor() {

    /**
     * alert defaults to null, so callers without an alert can leave it out; every other argument
     * is required.
     */
    fun map(
        list: List<PromotionOffersForUser>,
        alert: Alert? = null,
        hasSubscription: Boolean,
        subscriptionPrice: SubscriptionPricing,
        isCurrentSubscriptionOnTrial: Boolean,
        isTrialAvailable: Boolean,
        selectedSubscriptionType: SubscriptionType,
    ): PromotionOffersListUiState.Success {
        val immutableList = list.toImmutableList()
        return PromotionOffersListUiState.Success(
            list = immutableList,
            title = R.string.promotion_offers_list_plus_title,
            subtitle = when (hasSubscription) {
                true -> R.string.promotion_offers_list_plus_subtitle
                else -> R.string.promotion_offers_list_subtitle_without_subscription
            },
            hasSubscription = hasSubscription,
            alert = alert,
            plusInfoList = listOf(
                PromotionOffersListSubscriptionTypeModel(
                    text = R.string.promotion_offers_list_info_1,
                ),
                PromotionOffersListSubscriptionTypeModel(
                    text = R.string.promotion_offers_list_info_2,
                    textValue = list.sumOf { it.savings ?: 0 }.toString(),
                ),
                PromotionOffersListSubscriptionTypeModel(
                    text = R.string.promotion_offers_list_info_3,
                ),
                PromotionOffersListSubscriptionTypeModel(
                    text = R.string.promotion_offers_list_info_4,
                ),
                PromotionOffersListSubscriptionTypeModel(
                    text = R.string.promotion_offers_list_info_5,
                ),
            ).toImmutableList(),
            selectedSubscriptionType = selectedSubscriptionType,
            subscriptionPrice = subscriptionPrice,
            isCurrentSubscriptionTrial = isCurrentSubscriptionOnTrial,
            isTrialAvailable = isTrialAvailable,
        )
    }
}
