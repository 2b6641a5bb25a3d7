package nl.elletec.buienradar.ui.today.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.ui.view.graph.model.ScrubberOffsetDateTime
import nl.elletec.radargraph.ui.view.graph.view.ScrubberView
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel

/**
 * Lays out the time-span and zoom buttons in an end-aligned column, with an optional legend card
 * beneath them.
 */
@Composable
private fun ButtonComposable(
    modifier: Modifier,
    selectedRadarViewModel: SelectedRadarViewModel,
    timeSpanDisplayViewModel: TimeSpanDisplayViewModel,
    analyticsViewModel: AnalyticsViewModel,
    radarViewModel: RadarViewModel,
    todayViewModel: TodayViewModel,
    buttonDisplay: ButtonDisplay,
    isLegendShownState: MutableState<Boolean>,
    isTimeSpanExpandedState: MutableState<Boolean>,
    onZoomClick: (Boolean) -> Unit,
    onBlockedTimeSpanClick: () -> Unit,
    ) {
    ConstraintLayout(
        modifier,
    ) {
        val (buttonsRef, legendCardRef, legendContentRef) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(buttonsRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)

                },

            verticalArrangement = Arrangement.spacedBy(
                space = BRTheme.dimens.xSmall
            ),
            horizontalAlignment = Alignment.End
        ) {
            if (buttonDisplay.timeSpanButtonsVisible) {
                BrTimeSpanOverlayWidget(
                    selectedRadarViewModel = selectedRadarViewModel,
                    timeSpanDisplayViewModel = timeSpanDisplayViewModel,
                    analyticsViewModel = analyticsViewModel,
                    radarViewModel = radarViewModel,
                    todayViewModel = todayViewModel,
                    isLegendShownState = isLegendShownState,
                    isTimeSpanExpandedState = isTimeSpanExpandedState,
                    onBlockedTimeSpanClick = onBlockedTimeSpanClick,
                )
            }

            // Read once per TodayViewModel instance, so a later change to isRadarZoomEnabled does
            // not show or hide the zoom button until a different view model is passed in. The zoom
            // button appears only when buttonDisplay marks it visible and radar zoom is off.
            val radarZoomEnabled = remember(todayViewModel) { todayViewModel.isRadarZoomEnabled }
            if (buttonDisplay.zoomButton.isVisible && radarZoomEnabled.not()) {
                ZoomButtonCompose(
                    display = buttonDisplay.zoomButton,
                    onZoomClick = onZoomClick
                )
            }
        }
        if (buttonDisplay.legendDisplay.isEnabled) {

            // Built once while the legend stays enabled, so LegendCard receives the same toggle on
            // every recomposition.
            val onToggle =
                remember {
                    LegendToggleAction(
                        isLegendShownState = isLegendShownState,
                        analyticsViewModel = analyticsViewModel,
                        todayViewModel = todayViewModel,
                        radarViewModel = radarViewModel,
                    )
                }
            LegendCard(
                modifier = Modifier
                    .constrainAs(legendCardRef) {
                        // Places the legend card under the button column, aligned to its end.
                        BelowReferenceEndConstraint(buttonsRef)
                    }
                    .padding(top = BRTheme.dimens.xSmall),
                isLegendShownState = isLegendShownState,
                onToggle = onToggle,
            )
            // Shares isLegendShownState with LegendCard and the time-span widget, so toggling from
            // either side opens or closes this content.
            AnimatedVisibility(
                isLegendShownState.value,
                modifier = Modifier
                    .constrainAs(legendContentRef) {
                        // Anchors the content's end to the card's start, so it expands to the left
                        // of the card.
                        EndToReferenceStartConstraint(legendCardRef)
                    }
                    .padding(top = BRTheme.dimens.xSmall, end = BRTheme.dimens.small),
            ) {
                Row(
                    modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(BRTheme.dimens.small),
                ) {
                    val legendDisplay = buttonDisplay.legendDisplay

                    BrLegendRow(
                        drawableRes = R.drawable.measuring_stations_on_map,
                        titleRes = R.string.weather_stations,
                        valueRes = legendDisplay.measuringStationsValueRes,
                    )
                    BrLegendRow(
                        drawableRes = R.drawable.wheather_date_on_map,
                        titleRes = R.string.today_legend_forecast_locations,
                        valueRes = legendDisplay.forecastLocationsValueRes,
                    )
                }
            }
        }
    }
}


@Composable
private fun scrubberView(
    radarviewModel: RadarViewModel,
    scrubberViewModel: ScrubberViewModel,
    analyticsViewModel: AnalyticsViewModel,
    scrubber: Scrubber.SimpleScrubber,
    height: Dp
) {
    val selectedIndex = scrubberViewModel.selectedIndex.observeAsState()
    // Keyed on the State object, not its value, so the lambda keeps its identity while the index
    // changes and reads the current index itself.
    val updateView: (ScrubberView) -> Unit = remember(selectedIndex) { { view: ScrubberView ->
        updateScrubberTime(customView = view, selectedIndex = selectedIndex)
    } }

    // The factory builds the ScrubberView once; updateView then runs after creation and on each
    // recomposition that reaches this AndroidView.
    AndroidView(
        factory = { context ->
            createScrubberView(scrubber, scrubberViewModel, analyticsViewModel, radarviewModel, context)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        update = updateView,
    )
}

/**
 * Unchecked cast: throws if the value is null or not a ScrubberOffsetDateTime.
 */
private fun scrubberDateTimeValue(scrubberDateTime: State<*>): ScrubberOffsetDateTime {
    return (scrubberDateTime.value) as ScrubberOffsetDateTime
}
