package nl.elletec.buienradar.ui.today.view

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.morfly.compose.bottomsheet.material3.BottomSheetState
import kotlin.collections.map
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel

@Composable
fun GraphCompose(
    todayViewModel: TodayViewModel,
    radarViewModel: RadarViewModel,
    scrubberViewModel: ScrubberViewModel,
    selectedRadarViewModel: SelectedRadarViewModel,
    timeSpanDisplayViewModel: TimeSpanDisplayViewModel,
    analyticsViewModel: AnalyticsViewModel,
    bottomSheetState: BottomSheetState<BRSheetState>,
    isLegendShownState: MutableState<Boolean>,
    onBlockedTimeSpanClick: () -> Unit,
) {
    // Starts as Loading until the LiveData emits, so the spinner shows and the scrubber is reset
    // first.
    val state: Scrubber by radarViewModel.scrubber.observeAsState(
        Scrubber.Loading,
    )

    val sheetHeight: Dp by remember { derivedStateOf { bottomSheetState.requireSheetVisibleHeightDp() } }
    val sheetMinHeight: Dp by remember { derivedStateOf { bottomSheetState.layoutHeight } }
    val offsetSheet: Dp by remember { derivedStateOf { bottomSheetState.offset } }

    val configuration = LocalConfiguration.current
    // Read only on first composition, so an orientation change that keeps this composition keeps
    // the old value.
    val isPortrait = remember {
        mutableStateOf(
            configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
        )
    }
    // Asked of the view model once and then kept for the life of this composition.
    val isGraphExpansionEnabled = remember {
        mutableStateOf(
            todayViewModel.isGraphExpansionEnabled(),
        )
    }

    // While any sheet measurement is NaN, nothing below is composed: no graph, no loading spinner
    // and no time span overlay.
    if (!offsetSheet.value.isNaN() && !sheetMinHeight.value.isNaN() && !sheetHeight.value.isNaN()) {
        // sheetHeight is not a key here. Its reads inside derivedStateOf are tracked, so a change
        // to it still recomputes the height.
        val collapsedSheetHeight: Dp by remember(isPortrait.value, isGraphExpansionEnabled.value, sheetMinHeight.value, offsetSheet.value) {
            derivedStateOf {
                if (sheetHeight.value.isNaN() || offsetSheet.value.isNaN() ||
                    offsetSheet.value != 0f && sheetMinHeight.value.isNaN()
                ) {
                    0.dp
                } else {
                    (
                        if ((!isPortrait.value && isGraphExpansionEnabled.value)) {
                            sheetHeight
                        } else if (offsetSheet > 0.dp && sheetMinHeight < sheetHeight) {
                            sheetMinHeight - offsetSheet
                        } else {
                            sheetHeight - offsetSheet
                        }
                        )
                }
            }
        }

        val myHeight: Dp by remember {
            derivedStateOf {
                // For example, a layout height of 400dp gives 76dp.
                sheetMinHeight * 0.19f
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BRTheme.colors.backgroundDefault),
            contentAlignment = Alignment.TopStart,
        ) {
            when (val scrubber = state) {
                is Scrubber.SimpleScrubber -> {
                    if (scrubber.isGraphVisible) {
                        // The simple scrubber is sized from layoutHeight, while the graph uses the
                        // collapsed sheet height.
                        scrubberView(radarViewModel, scrubberViewModel, analyticsViewModel, scrubber, myHeight.value)
                    } else {
                        // With the graph hidden, the scrubber still gets the timeline so its times
                        // stay in step with the radar.
                        val list = scrubber.times.map { it.timelineTime }
                        scrubberViewModel.setTimeLine(list)
                    }
                }

                is Scrubber.Graph -> {
                    if (scrubber.isGraphVisible) {
                        showScrubberGraph(radarViewModel, scrubberViewModel, analyticsViewModel, scrubber, collapsedSheetHeight.value)
                    } else {
                        scrubberViewModel.setTimeLine(scrubber.times)
                    }
                }

                is Scrubber.Error -> doNothing

                is Scrubber.Loading -> {
                    // When the spinner is shown, act as if the scrubber is reset
                    scrubberViewModel.reset()
                    LoadingScreen()
                }
            }
            val buttons by radarViewModel.buttons.observeAsState()
            // Uses targetValue, so the overlay appears as soon as the sheet heads toward Expanded,
            // not only once it settles there.
            if (buttons?.timeSpanButtonsVisible == true &&
                (bottomSheetState.targetValue == BRSheetState.Expanded) &&
                state is Scrubber.Graph &&
                isGraphExpansionEnabled.value
            ) {
                // Local to the overlay and back to false each time the overlay leaves and
                // re-enters composition.
                val isLegendShown = remember {
                    mutableStateOf(
                        false,
                    )
                }
                TimeSpanOverlay(
                    modifier = Modifier
                        .align(Alignment.TopEnd).padding(end = BRTheme.dimens.small)
                        .padding(top = BRTheme.dimens.large),
                    selectedRadarViewModel = selectedRadarViewModel,
                    timeSpanDisplayViewModel = timeSpanDisplayViewModel,
                    analyticsViewModel = analyticsViewModel,
                    radarViewModel = radarViewModel,
                    todayViewModel = todayViewModel,
                    isLegendShownState = isLegendShownState,
                    isLegendShown = isLegendShown,
                    onBlockedTimeSpanClick = onBlockedTimeSpanClick,
                )
            }
        }
    }
}

@Composable
fun DragHandleCompose() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BRTheme.colors.backgroundDefault),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.padding(vertical = BRTheme.dimens.xSmall),
            shape = BRTheme.shapes.roundedCornerSmall,
            color = BRTheme.colors.dividerPrimary,
            content = {},
        )
    }
}
