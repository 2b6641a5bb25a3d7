/*
 * Renders the promotion-offers entry of a lazy list: an illustration, a title, a subtitle,
 * optional info rows and a notification switch. The Success state decides the subtitle's form and
 * whether the info rows appear. Switch changes go first to the list view model and then to
 * analytics.
 */
package nl.elletec.buienradar.ui.settings.promotions.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersSwitchClick
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRSwitchButton
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListUiState
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListViewModel
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * Holds one Success snapshot and keeps no state of its own, so showing a newer state needs a new
 * instance.
 */
class PromotionOffersListItemContent(
    private val success: PromotionOffersListUiState.Success,
    private val viewModel: PromotionOffersListViewModel,
    private val analyticsViewModel: AnalyticsViewModel,
) {
    @Composable
    fun composeItem(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = BRTheme.dimens.large2),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_voordeel_illustration),
                contentDescription = "",
            )
        }

        TextH2(
            modifier = Modifier
                .padding(top = BRTheme.dimens.large2)
                .padding(horizontal = BRTheme.dimens.small),
            text = stringResource(success.title),
        )

        // Subscribers get the subtitle without format arguments and see no price text or info
        // rows.
        if (success.hasSubscription) {
            TextRegularBody(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.small)
                    .padding(horizontal = BRTheme.dimens.small),
                text = stringResource(success.subtitle),
            )
        } else {
            // Without a subscription, the subtitle is a format string that takes the monthly price
            // first and the yearly price second, so the resource's placeholders must follow that
            // order.
            TextRegularBody(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.small)
                    .padding(horizontal = BRTheme.dimens.small),
                text = stringResource(
                    success.subtitle,
                    success.subscriptionPrice.monthlyValue,
                    success.subscriptionPrice.yearlyValue,
                ),
            )

            VerticalSpacer(BRTheme.dimens.normal)

            // Every row except the last gets a divider: with three items, indexes 0 and 1 show
            // one, while index 2, which equals size minus one, does not.
            success.plusInfoList.forEachIndexed { index, infoItem ->
                IconTextRow(
                    iconTextItem = infoItem,
                    isDivider = index != success.plusInfoList.size - 1
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(top = BRTheme.dimens.normal)
                .padding(horizontal = BRTheme.dimens.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The switch is on only when an alert exists and reports active; a null alert makes
            // the ?. expression null, which is not equal to true, so the switch shows off.
            BRSwitchButton(
                isEnabled = success.alert?.isActive() == true,
                onSwitchChecked = { enable ->
                    viewModel.onNotificationSwitchClicked(
                        alert = success.alert,
                        enable = enable
                    )
                    analyticsViewModel.trackEvent(
                        PromotionOffersSwitchClick(
                            isEnabled = enable,
                            label = viewModel.getSnowPlowAlertSwitchInfo(enable)
                        )
                    )
                },
            )

            TextRegularBody(
                modifier = Modifier.padding(start = BRTheme.dimens.small),
                text = stringResource(R.string.promotion_offers_switch_label),
                type = TextType.BOLD,
            )
        }
    }
}
