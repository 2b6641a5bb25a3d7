/*
 * Draws the traffic card on the today screen from the traffic state held by TodayViewModel.
 * TrafficViewCompose observes that state and picks one of three bodies under a shared title: a
 * loading indicator, an error screen that hands retries back to the caller, or SuccessContent.
 * SuccessContent lays out the top traffic jam and the top train item, each under its own header
 * and divider, then a right-aligned footer. Reloading and navigation are not done here; both are
 * passed in as callbacks.
 */
package nl.elletec.buienradar.ui.today.traffic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.traffic.JamHeaderCompose
import nl.elletec.buienradar.ui.traffic.JamItemCompose
import nl.elletec.buienradar.ui.traffic.TrainHeaderCompose
import nl.elletec.buienradar.ui.traffic.TrainItemCompose
import nl.elletec.buienradar.ui.traffic.model.TrafficViewDisplay
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Suppress("FunctionNaming")
@Composable
fun TrafficViewCompose(
    todayViewModel: TodayViewModel,
    onRetryClick: () -> Unit,
    onTrafficClick: () -> Unit
) {
    // Until the LiveData delivers a value the card shows Loading, and each later emission
    // recomposes the card with the new state.
    val trafficViewDisplay: TrafficViewDisplay by todayViewModel.traffic.observeAsState(
        TrafficViewDisplay.Loading
    )

    // The loading and error screens are given this same tint, so they blend into the card instead
    // of showing a different background.
    Surface(
        modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(BRTheme.dimens.small)
        ) {
            TextH3(
                text = stringResource(id = R.string.traffic_title)
            )
            VerticalSpacer(height = BRTheme.dimens.small)

            // The title and spacer stay above every state, so only the body below them changes
            // when the state changes.
            when (val success = trafficViewDisplay) {
                is TrafficViewDisplay.Success -> {
                    SuccessContent(success, onTrafficClick)
                }

                TrafficViewDisplay.Loading -> {
                    LoadingScreen(
                        backgroundColor = BRTheme.colors.backgroundTintPrimary,
                    )
                }

                TrafficViewDisplay.Error -> {
                    // Retry is only forwarded here; refreshing the traffic state, including any
                    // switch back to Loading, is left to whoever supplies onRetryClick.
                    ErrorScreen(
                        backgroundColor = BRTheme.colors.backgroundTintPrimary,
                        onClick = { onRetryClick() }
                    )
                }
            }
        }
    }
}

@Composable
private fun SuccessContent(success: TrafficViewDisplay.Success, onTrafficClick: () -> Unit) {
    // The click handler covers the whole column, so a tap on any header, item or the footer calls
    // onTrafficClick, with no ripple feedback.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onTrafficClick() },
    ) {
        // Jams
        JamHeaderCompose(
            success.jamHeader
        )
        HorizontalDivider(
            modifier =
            Modifier.padding(vertical = BRTheme.dimens.small),
            color = BRTheme.colors.dividerPrimary
        )
        // Only one jam, topJam, is shown in this card, and likewise only topTrain below.
        JamItemCompose(
            success.topJam
        )

        VerticalSpacer(height = BRTheme.dimens.small,)

        // Trains
        TrainHeaderCompose(
            success.trainHeader
        )
        HorizontalDivider(
            modifier =
            Modifier.padding(vertical = BRTheme.dimens.small),
            color = BRTheme.colors.dividerPrimary
        )
        TrainItemCompose(
            success.topTrain
        )

        // The footer is styled like a call to action but has no click handler of its own; it
        // relies on the column's click.
        VerticalSpacer(height = BRTheme.dimens.small,)

        // Footer
        TextRegularBody(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.traffic_go_to_overview),
            type = TextType.BOLD,
            align = TextAlign.End,
            color = BRTheme.colors.textCtaDefault,
        )
    }
}
