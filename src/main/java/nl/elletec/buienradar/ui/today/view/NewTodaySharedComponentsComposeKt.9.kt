package nl.elletec.buienradar.ui.today.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import io.morfly.compose.bottomsheet.material3.BottomSheetState
import io.morfly.compose.bottomsheet.material3.sheetVisibleHeightDp
import nl.elletec.buienradar.domain.analytics.models.ScrubberSlide
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.checkView
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.extensions.waitOnValues
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent
import nl.elletec.radargraph.ui.view.graph.model.ScrubberOffsetDateTime
import nl.elletec.radargraph.ui.view.graph.view.ScrubberView
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel

// Round surface that fills itself with the background colour and centres its content.
@Composable
private fun CircleSurfaceButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = BRTheme.colors.backgroundTintPrimary,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The click wrapper is remembered per onClick, so recomposing with the same callback reuses
    // the same lambda in noRippleClickable.
    Surface(
        modifier = modifier
            .size(BRTheme.dimens.xxLarge)
            .noRippleClickable(onClick = remember(onClick) { { runOnClick(onClick) } }),
        shape = CircleShape,
        color = backgroundColor,
        shadowElevation = BRTheme.dimens.xxxSmall,
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.Center,
        ) { content() }
    }
}

// Builds the scrubber view and hands its timeline to the scrubber view model.
private fun createScrubberView(
    scrubber: Scrubber.SimpleScrubber,
    scrubberViewModel: ScrubberViewModel,
    analyticsViewModel: AnalyticsViewModel,
    radarViewModel: RadarViewModel,
    context: Context,
) = ScrubberView(context).apply {
    graphPaints = BRGraphPaints(context)
    touchEventListener = { onScrubberTouchEvent(scrubberViewModel, analyticsViewModel, radarViewModel, it) }
    timeLine = scrubber.times
    // The view keeps the full time entries while the view model gets only their timelineTime
    // values, in the same order and count, so an index means the same slot in both.
    scrubberViewModel.setTimeLine(scrubber.times.map { it.timelineTime })
}

private fun runOnClick(onClick: () -> Unit) {
    onClick()
}

private fun onScrubberTouchEvent(
    scrubberViewModel: ScrubberViewModel,
    analyticsViewModel: AnalyticsViewModel,
    radarViewModel: RadarViewModel,
    touchEvent: GraphTouchEvent
) {
    // Every touch event reaches the scrubber view model, including the Up that also triggers
    // tracking below.
    scrubberViewModel.onTouchEvent(touchEvent)
    // Track the slide once the finger is lifted
    if (touchEvent is GraphTouchEvent.Up) {
        // This fires once per lift of the finger, not for every move, and sends the radar's
        // current snowPlowRadarData along with it.
        analyticsViewModel.trackEvent(ScrubberSlide(snowPlowRadarData = radarViewModel.snowPlowRadarData))
    }
}

private fun updateScrubberTime(
    selectedIndexDelegate: State<ScrubberOffsetDateTime?>,
    customView: ScrubberView
) {
    // While no time is selected the state holds null and the view is left untouched.
    scrubberDateTimeValue(selectedIndexDelegate)?.let {
        customView.waitOnValues {
            checkAndUpdateTimeline(customView, it)
        }
    }
}

private fun checkAndUpdateTimeline(
    customView: ScrubberView,
    it: ScrubberOffsetDateTime
) {
    customView.checkView {
        updateTimelineView(customView, it)
    }
}

private fun sheetVisibleHeight(
    bottomSheetState: BottomSheetState<*>
): Dp = bottomSheetState.sheetVisibleHeightDp

private fun updateTimelineView(customView: ScrubberView, it: ScrubberOffsetDateTime) {
    // Only the time of the selected value is passed to the view.
    customView.updateTimeline(it.time)
}
