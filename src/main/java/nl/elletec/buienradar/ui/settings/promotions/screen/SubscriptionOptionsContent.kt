/*
 * Lays out a full-width, top-aligned column with a title, a subtitle and two subscription options,
 * all drawn from one Success state. The first option's type depends on whether a trial is
 * available, and the second is always a monthly plan without a trial. Each option's selected flag
 * is worked out from success.selectedSubscriptionType. Clicks go to the view model through
 * setSelectedSubscriptionType. Because success is fixed when the object is built, the selected
 * flags show only the state this instance was given.
 */
package nl.elletec.buienradar.ui.settings.promotions.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListUiState
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListViewModel
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * This class contains the UI contributions for the content to display the subscription options
 * available for the user to select from.
 */
internal class SubscriptionOptionsContent(
    private val success: PromotionOffersListUiState.Success,
    private val model: PromotionOffersListViewModel
) {

    /**
     * This composable contains the content for the subscription options, which composes of Text
     * labels, and the subscription type options.
     */
    @Composable
    fun SubscriptionOptionsContent(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextH3(
                text = stringResource(id = R.string.promotion_offers_list_subscriptions_title)
            )

            // Only vertical padding is applied, so the subtitle lines up with the title's left
            // edge.
            TextRegularBody(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = BRTheme.dimens.small
                ),
                text = stringResource(id = R.string.promotion_offers_list_subscriptions_subtitle)
            )

            // If isTrialAvailable is true this option is PlusWithTrial(), otherwise
            // PlusWithoutTrial() with its default arguments. Its selected flag is whatever
            // isYearlyPlus returns for the current selection. Both options show the same
            // success.subscriptionPrice.
            SubscriptionOption(
                subscriptionType =
                when (success.isTrialAvailable) {
                    true -> SubscriptionType.PlusWithTrial()
                    false -> SubscriptionType.PlusWithoutTrial()
                },
                isSelected = isYearlyPlus(success.selectedSubscriptionType),
                subscriptionPricing = success.subscriptionPrice,
                onSubscriptionClicked = ::onTrialOptionSelected
            )

            VerticalSpacer(BRTheme.dimens.small)

            // This option is marked selected only when the selection is PlusWithoutTrial with
            // MONTHLY time. The `is` check smart-casts the selection, which is what allows
            // subscriptionTime to be read. For example, PlusWithoutTrial(MONTHLY) marks this
            // option, but a PlusWithTrial selection does not.
            SubscriptionOption(
                subscriptionType = SubscriptionType.PlusWithoutTrial(
                    subscriptionTime = SubscriptionTime.MONTHLY
                ),
                isSelected = success.selectedSubscriptionType is SubscriptionType.
                PlusWithoutTrial && success.selectedSubscriptionType.subscriptionTime ==
                        SubscriptionTime.MONTHLY,
                subscriptionPricing = success.subscriptionPrice,
                onSubscriptionClicked = ::onMonthlyOptionSelected
            )

            VerticalSpacer(BRTheme.dimens.normal)
        }
    }

    /**
     * Passes the type reported by the first option straight to the view model, without checking or
     * changing it.
     */
    private fun onTrialOptionSelected(subscriptionType: SubscriptionType) {
        model.setSelectedSubscriptionType(subscriptionType = subscriptionType)
    }

    /**
     * Has the same body as onTrialOptionSelected, and forwards the type from the monthly option
     * unchanged.
     */
    private fun onMonthlyOptionSelected(subscriptionType: SubscriptionType) {
        model.setSelectedSubscriptionType(subscriptionType = subscriptionType)
    }
}
