package nl.elletec.buienradar.ui.settings.promotions.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListUiState
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * This content for an item in a lazy list for promotion offers
 * list page.
 */
internal class PromotionOffersListItemContent(
    private val users: List<PromotionOffersForUser>,
    private val onOfferClick: (TargetProduct) -> Unit,
    /**
     * The success state of the UiState, passed on to the item content for the list of
     * promotion offers.
     */
    private val success: PromotionOffersListUiState.Success
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within users, or this throws before anything is composed.
        val user = users[index]

        // With no remember keys, the derived state is built on this item's first composition and
        // reused on later recompositions.
        val isOfferRedeemable = remember {
            derivedStateOf(SubscriptionFlagSupplier(success))
        }.isSubscriptionFlagged()

        // Only a redeemable offer gets the clickable card; otherwise the plain card shows trial
        // availability.
        if (isOfferRedeemable) {
            PromotionOfferClickableCard(
                user = user,
                onOfferClick = onOfferClick
            )
        } else {
            PromotionOfferCard(
                user = user,
                isTrialAvailable = success.isTrialAvailable
            )
        }

        // The spacer follows every item, the last one included.
        VerticalSpacer(BRTheme.dimens.xSmall)
    }
}
