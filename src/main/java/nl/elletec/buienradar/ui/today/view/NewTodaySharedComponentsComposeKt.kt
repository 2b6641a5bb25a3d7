package nl.elletec.buienradar.ui.today.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel

/**
 * This card does not change isLegendShownState itself. It only reads it for the colour and icon
 * and leaves the toggle to cardClick.
 */
@Composable
private fun LegendCard(
    modifier: Modifier,
    isLegendShownState: MutableState<Boolean>,
    cardClick: () -> Unit,
) {
    Box(modifier = modifier) {
        val backgroundColor = if (isLegendShownState.value)
            BRTheme.colors.buttonTabBackgroundActive
        else
            BRTheme.colors.backgroundTintPrimary
        CircleSurfaceButton(
            color = backgroundColor,
            onClick = { cardClick.invoke() },
        ) {
            Image(
                painter = painterResource(
                    id = if (isLegendShownState.value) R.drawable.ic_legend_selected else R.drawable.ic_legend,
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@Composable
private fun TimeSpanOverlay(
    modifier: Modifier = Modifier,
    selectedRadarViewModel: SelectedRadarViewModel,
    timeSpanDisplayViewModel: TimeSpanDisplayViewModel,
    analyticsViewModel: AnalyticsViewModel,
    radarViewModel: RadarViewModel,
    todayViewModel: TodayViewModel,
    isLegendShownState: MutableState<Boolean>,
    isTimeSpanExpandedState: MutableState<Boolean>,
    onBlockedTimeSpanClick: () -> Unit,
) {
    val timeSpans = timeSpanDisplayViewModel.timeSpans.collectAsState().value
    // Returning here skips all the remembered lambdas and the collapse effect below, so while the
    // list is empty nothing is drawn and nothing collapses on its own.
    if (timeSpans.isEmpty()) {
        return
    }
    val blockedTimeSpanClick = remember { { invokeBlockedTimeSpanClick(onBlockedTimeSpanClick) } }
    // Remembered without keys, so the view models and states from the first composition stay
    // captured even if other instances are passed in later.
    val timeSpanPick: (TimeSpan, Boolean, String) -> Unit = remember {
        TimeSpanPickAction(analyticsViewModel, todayViewModel, radarViewModel, isTimeSpanExpandedState, isLegendShownState, blockedTimeSpanClick, selectedRadarViewModel)
    }
    val expandTimeSpan = remember { { expandTimeSpanAndHideLegend(isTimeSpanExpandedState, isLegendShownState) } }
    // Only the first default entry is used. If there is none, the collapsed button below is left
    // out and nothing here can expand the row.
    val defaultTimeSpan = timeSpans.firstOrNull { timeSpanDisplay ->
        timeSpanDisplay.isDefault()
    }
    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = isTimeSpanExpandedState.value,
            enter = slideInHorizontally { i: Int ->
                identityInt(i)
            }.plus(fadeIn()),
            exit = slideOutHorizontally { i: Int ->
                identityInt2(i)
            }.plus(fadeOut()),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(BRTheme.dimens.xxSmall),
                verticalAlignment = Alignment.Top,
            ) {
                // Shown in reverse order of the view model's list
                for (timeSpanDisplay in timeSpans.reversed()) {
                    // This is remembered per loop position without a key. That is fine because the
                    // lambda captures only timeSpanPick and not the entry at that position.
                    val onPick = remember {
                        { timeSpan: TimeSpan, z: Boolean, text: String ->
                            pickTimeSpan(timeSpanPick, timeSpan, z, text)
                        }
                    }
                    TimeSpanButton(timeSpanDisplay, true, onPick)
                }
            }
        }
        if (defaultTimeSpan != null) {
            AnimatedVisibility(
                visible = !isTimeSpanExpandedState.value,
                modifier = Modifier.align(Alignment.TopEnd),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The picked span, flag and text are ignored. Tapping the collapsed button only
                // expands the row.
                val onExpand = remember {
                    { _: TimeSpan, _: Boolean, _: String ->
                        expandOnPick(expandTimeSpan)
                    }
                }
                TimeSpanButton(defaultTimeSpan, false, onExpand)
            }
        }
    }
    // Collapses the expanded time spans again after three seconds
    LaunchedEffect(isTimeSpanExpandedState.value) {
        // This check matters because the effect also restarts when the value turns false.
        // Collapsing early cancels the pending delay, and each new expansion starts a fresh
        // three-second wait.
        if (isTimeSpanExpandedState.value) {
            delay(3000L)
            isTimeSpanExpandedState.value = false
        }
    }
}

private fun pickTimeSpan(
    timeSpanPick: Function3<TimeSpan, Boolean, String, Unit>,
    timeSpan: TimeSpan,
    z: Boolean,
    text: String,
) {
    timeSpanPick.invoke(timeSpan, z, text)
}

private fun expandOnPick(timeSpanExpand: Function0<Unit>) {
    timeSpanExpand.invoke()
}
