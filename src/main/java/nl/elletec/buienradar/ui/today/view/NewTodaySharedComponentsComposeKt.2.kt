package nl.elletec.buienradar.ui.today.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.TimeSpanButtonClicked
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.extensions.pxToDp
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.zoom.ZoomViewModel
import nl.elletec.buienradar.ui.zoom.model.ZoomRadarDisplay
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel

private fun invokeBlockedTimeSpanClick(onBlockedTimeSpanClick: () -> Unit) {
  onBlockedTimeSpanClick()
}

// Shows the zoomed location as a clickable card while it differs from the selected location
// and the time span picker is collapsed.
@Composable
private fun AnimatedLocationCard(
  modifier: Modifier,
  locationViewModel: LocationViewModel,
  zoomViewModel: ZoomViewModel,
  isTimeSpanExpandedState: MutableState<Boolean>,
) {
  val location: Location? = locationViewModel.location.observeAsState().value
  val zoomLocation: ZoomRadarDisplay? = zoomViewModel.location.observeAsState().value
  val isTimeSpanExpanded: Boolean = isTimeSpanExpandedState.value
  // The remember keys rebuild the derived state whenever either location or the expanded flag
  // changes, so the card's visibility follows all three inputs.
  val isLocationChanged: Boolean by
    remember(location, zoomLocation, isTimeSpanExpanded) {
      derivedStateOf {
        // Hidden when either location is still unknown, when both match, or while the time span
        // picker is expanded.
        location != null &&
          zoomLocation != null &&
          location != zoomLocation.location &&
          !isTimeSpanExpandedState.value
      }
    }
  // This holds the display width in pixels, not a height. The card is capped at 60% of it.
  val componentHeight: Int = LocalContext.current.resources.displayMetrics.widthPixels
  val maxWidth: Dp = pxToDp(componentHeight) * 0.6f
  AnimatedVisibility(
      visible = isLocationChanged,
      modifier = modifier,
      enter = fadeIn(),
      exit = fadeOut(),
    ) {
      val cardModifier = Modifier.height(BRTheme.dimens.xxLarge)
        .widthIn(min = 0.dp, max = maxWidth)
        .noRippleClickable(onClick = {
          if (zoomLocation != null) {
            // Once the observed location equals this one, isLocationChanged turns false and the
            // card fades out.
            locationViewModel.setSelectedLocation(zoomLocation.location)
          }
        })
      Surface(
        modifier = cardModifier,
        shape = BRTheme.shapes.roundedCornerFull,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
      ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Text(
                modifier = Modifier.padding(
                    start = BRTheme.dimens.medium,
                    top = BRTheme.dimens.small,
                    bottom = BRTheme.dimens.small,
                  ).weight(weight = 1f),
                text = zoomLocation?.locationName.orEmpty(),
                style = BRTheme.typography.titleRegular.bold,
                color = BRTheme.colors.contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
              )
            Icon(
              painter = painterResource(R.drawable.ic_arrow_outward),
              modifier = Modifier.padding(
                vertical = BRTheme.dimens.small,
                horizontal = BRTheme.dimens.small,
              ),
              contentDescription = null,
              tint = LocalContentColor.current,
            )
          }
        }
      }
}

private fun onTimeSpanClicked(
  AnalyticsViewModel: AnalyticsViewModel,
  TodayViewModel: TodayViewModel,
  RadarViewModel: RadarViewModel,
  isTimeSpanExpandedState: MutableState<Boolean>,
  isLegendShownState: MutableState<Boolean>,
  onBlockedTimeSpanClickEvent: () -> Unit,
  SelectedRadarViewModel: SelectedRadarViewModel,
  timeSpan: TimeSpan,
  isRepeatedRendering: Boolean,
  timeSpanString: String,
) {
  // Tracked before the branch below, so clicks on a blocked time span are counted too.
  AnalyticsViewModel.trackEvent(
    TimeSpanButtonClicked(
      TodayViewModel.getSelectedTimeSpanEventInfo(
          timeSpanString,
          timeSpan,
        ),
      RadarViewModel.snowPlowRadarData,
      ),
  )
  // Picking a time span always collapses the picker and hides the legend. Collapsing also lets the
  // location card show again.
  isTimeSpanExpandedState.value = false
  isLegendShownState.value = false
  // While rendering repeats, the time span is not changed and only the blocked-click callback
  // runs.
  if (isRepeatedRendering) {
    onBlockedTimeSpanClickEvent()
  } else {
    SelectedRadarViewModel.changeTimeSpan(timeSpan)
  }
}

private fun expandTimeSpans(
  isTimeSpanExpandedState: MutableState<Boolean>,
  isLegendShownState: MutableState<Boolean>,
) {
  // Expanding hides the legend, and it hides the location card because that card requires a
  // collapsed picker.
  isTimeSpanExpandedState.value = true
  isLegendShownState.value = false
}

private fun passThrough(value: Int): Int = value
