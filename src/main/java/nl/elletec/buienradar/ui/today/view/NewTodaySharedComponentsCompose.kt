/*
 * Builds the Compose user interface for the Today screen: the radar area with its pull-to-refresh,
 * location bar, time and overlay buttons, the graph or scrubber sized from the bottom sheet, and
 * the promotion, warning and advert bars. Data flows one way: view-model LiveData and StateFlow
 * values are read through observeAsState or collectAsState, and taps go back as view-model calls
 * and analytics events. Legend visibility and time-span expansion are MutableState flags handed
 * down from the caller. Several composables share these flags, so opening one overlay can close
 * another. The radar, graph, scrubber and advert are Android views wrapped in AndroidView: each is
 * built once in a factory, then refreshed from current state on every update call.
 */
package nl.elletec.buienradar.ui.today.view

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import io.morfly.compose.bottomsheet.material3.BottomSheetState
import io.morfly.compose.bottomsheet.material3.layoutHeightDp
import io.morfly.compose.bottomsheet.material3.offsetDp
import io.morfly.compose.bottomsheet.material3.sheetVisibleHeightDp
import kotlin.collections.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRAlertDialogSingleButton
import nl.elletec.buienradar.compose.ui.BRPullToRefreshIndicator
import nl.elletec.buienradar.compose.ui.PinnedItem
import nl.elletec.buienradar.domain.analytics.models.ScrubberSlide
import nl.elletec.buienradar.domain.analytics.models.TimeSpanButtonClicked
import nl.elletec.buienradar.domain.analytics.models.TodaySearchClicked
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.checkView
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.extensions.pxToDp
import nl.elletec.buienradar.shared.extensions.waitOnValues
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import nl.elletec.buienradar.ui.location.locationbar.view.LocationBarViewCompose
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersViewCompose
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplay
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.zoom.ZoomViewModel
import nl.elletec.buienradar.ui.zoom.model.ZoomLocationButtonType
import nl.elletec.buienradar.ui.zoom.model.ZoomRadarDisplay
import nl.elletec.buienradar.utils.compose.HorizontalSpacer
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.RadarViewType
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent
import nl.elletec.radargraph.ui.view.graph.model.ScrubberOffsetDateTime
import nl.elletec.radargraph.ui.view.graph.view.GraphView
import nl.elletec.radargraph.ui.view.graph.view.ScrubberView
import nl.elletec.radargraph.ui.view.radar.model.BackgroundDisplay
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.radar.model.ZoomButtonDisplay
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.view.RadarView
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.ExperimentalMaterial3Api
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionPromoBarDismissClick
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.ui.dialogs.DialogType

/**
 * Circular button showing the label of one time span. The extra height of the outer box leaves
 * room above the circle for a blocked badge. It takes the active tab colours only when the span is
 * the default one and isSelected is true.
 */
@Composable
private fun TimeSpanButton(
    timeSpanDisplay: TimeSpanDisplay,
    isSelected: Boolean = false,
    onItemClick: (TimeSpan, Boolean, String) -> Unit,
) {
    // Forwards the three click values unchanged. The surface's click handler calls this instead of
    // calling onItemClick directly.
    val onItem: (TimeSpan, Boolean, String) -> Unit = { timeSpan, isBlocked, text ->
        onItemClick(timeSpan, isBlocked, text)
    }
    // Worked case: isDefault true and isSelected false (the collapsed button in TimeSpanOverlay)
    // gives backgroundTintPrimary. Only isDefault true with isSelected true gives
    // buttonTabBackgroundActive.
    val backgroundColor = if (timeSpanDisplay.isDefault && isSelected) {
        BRTheme.colors.buttonTabBackgroundActive
    } else {
        BRTheme.colors.backgroundTintPrimary
    }
    // Uses the same condition as the background, so active text colour always pairs with the
    // active background.
    val contentColor = if (timeSpanDisplay.isDefault && isSelected) {
        BRTheme.colors.buttonTabTextActive
    } else {
        BRTheme.colors.textDefault
    }
    // The label is resolved once here, so the click passes on the already-localised text.
    // onTimeSpanClicked later puts that text into the analytics event.
    val text = stringResource(timeSpanDisplay.label)
    // The box is xxLarge wide and xxxLarge tall. The circle of xxLarge sits at BottomCenter, so
    // the spare space at the top is where the blocked badge at TopEnd overlaps the circle's
    // corner.
    Box(
        modifier = Modifier.size(
            BRTheme.dimens.xxLarge,
            BRTheme.dimens.xxxLarge
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The click passes on isBlocked without checking it, so the callback decides whether a
        // blocked span can change anything.
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .size(BRTheme.dimens.xxLarge)
                .noRippleClickable {
                    onItem(
                        timeSpanDisplay.timeSpan,
                        timeSpanDisplay.isBlocked,
                        text
                    )
                },
            shape = CircleShape,
            color = backgroundColor,
            shadowElevation = BRTheme.dimens.xxxSmall,
            content = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    TextRegularBody(
                        modifier = Modifier.align(alignment = Alignment.Center),
                        text = text,
                        type = TextType.BOLD,
                        color = contentColor
                    )
                }
            },
        )
        // The badge only marks the button as blocked. Tapping it still fires the same callback
        // with isBlocked set to true.
        if (timeSpanDisplay.isBlocked) {
            Image(
                painter = painterResource(R.drawable.ic_timespan_blocked),
                modifier = Modifier.align(Alignment.TopEnd),
                contentDescription = null,
            )
        }
    }
}

/**
 * Places an AdvertisementView inside PinnedItem. The update block runs on each recomposition with
 * the current display model: it pushes the data and then reports the view as in the viewport every
 * time.
 */
@Composable
fun AdView(
    advertisementItemDisplay: AdvertisementItemDisplay,
) {
    PinnedItem {
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = {
                AdvertisementView(it)
            },
            update = { adView ->
                adView.setData(advertisementItemDisplay)
                adView.onInViewportChange(isInViewport = true)
            },
        )
    }
}

// Sheet height from the layout height, the orientation and how far the sheet is pulled up.
private fun collapsedSheetHeight(
    isPortrait: MutableState<Boolean>,
    isGraphExpansionEnabled: MutableState<Boolean>,
    offsetSheet: State<Dp>,
    layoutHeight: State<Dp>,
    sheetHeight: State<Dp>
): Dp =
    if (isPortrait.value && (!isGraphExpansionEnabled.value || (offsetSheet.value / layoutHeight.value) > 0.5f)) {
        layoutHeight.value * GRAPH_HEIGHT_PERCENT
    } else {
        val margin = if (isPortrait.value) layoutHeight.value * 0.5f else (layoutHeight.value * GRAPH_HEIGHT_PERCENT + 20.dp)
        layoutHeight.value * GRAPH_HEIGHT_PERCENT + sheetHeight.value - margin
    }

/**
 * Draws the area under the bottom-sheet handle. It observes the radar's scrubber state and derives
 * three sizes from the sheet: visible height, layout height and offset. Once all three are real
 * numbers, it shows a simple scrubber, a graph or a loading spinner. An expanded sheet in graph
 * mode can also get a time-span overlay.
 */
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
    // Starts as Scrubber.Loading, so the spinner branch below shows until radarViewModel emits its
    // first scrubber value.
    val state: Scrubber by radarViewModel.scrubber.observeAsState(
        Scrubber.Loading,
    )

    // Each sheet measure goes through derivedStateOf. Readers recompose only when the resulting Dp
    // actually changes, not on every sheet state change.
    val sheetHeight: Dp by remember { derivedStateOf { bottomSheetState.requireSheetVisibleHeightDp() } }
    val sheetMinHeight: Dp by remember { derivedStateOf { bottomSheetState.layoutHeightDp } }
    val offsetSheet: Dp by remember { derivedStateOf { bottomSheetState.offsetDp } }

    val configuration = LocalConfiguration.current
    // Remembered without a key, so this orientation flag is read once when the composable enters
    // the composition and keeps that value afterwards.
    val isPortrait = remember {
        mutableStateOf(
            configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
        )
    }
    // Read once and then held, like the orientation flag. Later changes in the view model's answer
    // don't reach this composable until it leaves the composition and comes back.
    val isGraphExpansionEnabled = remember {
        mutableStateOf(
            todayViewModel.isGraphExpansionEnabled(),
        )
    }

    // Before the sheet has been measured, its Dp values are NaN. In that case nothing is drawn at
    // all, not even the loading spinner.
    if (!offsetSheet.value.isNaN() && !sheetMinHeight.value.isNaN() && !sheetHeight.value.isNaN()) {
        // The remember is keyed on orientation, the expansion flag, the layout height and the
        // offset, so any change to these builds a new derived state. sheetHeight is not a key, but
        // it is read inside derivedStateOf and is tracked there.
        val collapsedSheetHeight: Dp by remember(isPortrait.value, isGraphExpansionEnabled.value, sheetMinHeight.value, offsetSheet.value) {
            derivedStateOf {
                // The condition reads as "sheet height NaN, or offset NaN, or (offset non-zero and
                // layout height NaN)", because && binds tighter than ||. Any of these gives 0.dp.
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

        // Remembered without keys. It still follows the layout height, because derivedStateOf
        // reads sheetMinHeight, a delegated state. The result is the layout height scaled by
        // GRAPH_HEIGHT_PERCENT.
        val scrubberHeight: Dp by remember {
            derivedStateOf {
                sheetMinHeight * GRAPH_HEIGHT_PERCENT
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BRTheme.colors.backgroundDefault),
            contentAlignment = Alignment.TopStart,
        ) {
            // A SimpleScrubber draws a ScrubberView at scrubberHeight. A Graph draws a GraphView
            // at the collapsed sheet height. When the graph is hidden in either case, only the
            // timeline is passed to the scrubber view model. This keeps time selection working
            // without a visible view.
            when (val scrubber = state) {
                is Scrubber.SimpleScrubber -> {
                    if (scrubber.isGraphVisible) {
                        scrubberView(radarViewModel, scrubberViewModel, analyticsViewModel, scrubber, scrubberHeight)
                    } else {
                        // The scrubber view model takes plain times, so each scrubber item is
                        // reduced to its timelineTime first.
                        scrubberViewModel.setTimeLine(scrubber.times.map { it.timelineTime })
                    }
                }

                is Scrubber.Graph -> {
                    if (scrubber.isGraphVisible) {
                        // The height is passed as a raw Float from the Dp value. showScrubberGraph
                        // turns it back into dp.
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
            // The overlay below needs all four checks: time-span buttons visible, the sheet
            // heading to Expanded, a Graph state, and graph expansion enabled. If any fails, no
            // overlay is composed.
            val buttons by radarViewModel.buttons.observeAsState()
            if (buttons?.timeSpanButtonsVisible == true &&
                (bottomSheetState.targetValue == BRSheetState.Expanded) &&
                state is Scrubber.Graph &&
                isGraphExpansionEnabled.value
            ) {
                // This expansion flag belongs to this overlay alone and is separate from the one
                // in MainContentCompose. Because it is remembered inside the if, it starts again
                // at false each time the overlay comes back.
                val isTimeSpanExpanded = remember {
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
                    isTimeSpanExpandedState = isTimeSpanExpanded,
                    onBlockedTimeSpanClick = onBlockedTimeSpanClick,
                )
            }
        }
    }
}

/**
 * A full-width strip in the default background colour with a small rounded surface centred in it.
 * The surface has empty content, so only its modifier and shape give it a visible size.
 */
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

/**
 * Circular legend toggle. While the legend is shown it uses the active tab colour and the selected
 * legend icon. The click itself is left to cardClick; ButtonComposable passes in the
 * LegendToggleAction.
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
            backgroundColor = backgroundColor,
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

/**
 * Time-span picker. Collapsed, it shows only the default span's button, and tapping that button
 * expands the row. Expanded, it shows every span. Picking one records analytics, collapses the
 * row, hides the legend, and either changes the radar time span or reports a blocked span. An
 * expanded row collapses by itself after three seconds.
 */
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
    // Collected from a StateFlow, so a new list of time spans recomposes the picker.
    val timeSpans = timeSpanDisplayViewModel.timeSpans.collectAsState().value
    // With no time spans the function returns before any remember call. Nothing is drawn, not even
    // the collapsed button.
    if (timeSpans.isEmpty()) {
        return
    }
    // Remembered with no keys. The view models, states and callback captured at first composition
    // stay in use. Passing different arguments later doesn't change these handlers.
    val blockedTimeSpanClick = remember { { invokeBlockedTimeSpanClick(onBlockedTimeSpanClick) } }
    val timeSpanPick: (TimeSpan, Boolean, String) -> Unit = remember {
        { timeSpan, isBlocked, text -> onTimeSpanClicked(analyticsViewModel, todayViewModel, radarViewModel, isTimeSpanExpandedState, isLegendShownState, blockedTimeSpanClick, selectedRadarViewModel, timeSpan, isBlocked, text) }
    }
    val expandTimeSpan = remember { { expandTimeSpans(isTimeSpanExpandedState, isLegendShownState) } }
    // The first span flagged as default. If no span has the flag, the collapsed button is never
    // drawn, so the row can't be expanded from here.
    val defaultTimeSpan = timeSpans.firstOrNull { timeSpanDisplay ->
        timeSpanDisplay.isDefault
    }
    Box(modifier = modifier) {
        // passThrough returns the full width unchanged. That makes the row's starting and ending
        // offset equal to its own width, so it slides in from the right and back out to the right,
        // fading as it goes.
        AnimatedVisibility(
            visible = isTimeSpanExpandedState.value,
            enter = slideInHorizontally { fullWidth: Int ->
                passThrough(fullWidth)
            }.plus(fadeIn()),
            exit = slideOutHorizontally { fullWidth: Int ->
                passThrough(fullWidth)
            }.plus(fadeOut()),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(BRTheme.dimens.xxSmall),
                verticalAlignment = Alignment.Top,
            ) {
                // Shown in reverse order of the view model's list
                for (timeSpanDisplay in timeSpans.reversed()) {
                    // Each button's handler only forwards to the shared timeSpanPick, so every
                    // button runs the same click logic.
                    val onPick = remember {
                        { timeSpan: TimeSpan, isBlocked: Boolean, text: String ->
                            pickTimeSpan(timeSpanPick, timeSpan, isBlocked, text)
                        }
                    }
                    // isSelected is true for all of these, but only the default span has the
                    // active colours, because TimeSpanButton also checks isDefault.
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
                // Ignores the span, blocked flag and text it receives. A tap on the collapsed
                // button only expands the row.
                val onExpand = remember {
                    { _: TimeSpan, _: Boolean, _: String ->
                        expandOnPick(expandTimeSpan)
                    }
                }
                // Passing false keeps the collapsed button in the plain colours, even though it
                // shows the default span.
                TimeSpanButton(defaultTimeSpan, false, onExpand)
            }
        }
    }
    // Collapses the expanded time spans again after three seconds
    LaunchedEffect(isTimeSpanExpandedState.value) {
        // The effect is keyed on the flag, so collapsing by hand cancels the pending delay. Each
        // new expansion starts a fresh three-second wait.
        if (isTimeSpanExpandedState.value) {
            delay(3000L)
            isTimeSpanExpandedState.value = false
        }
    }
}

/**
 * Calls the shared pick handler with the span, blocked flag and label it was given.
 */
private fun pickTimeSpan(
    timeSpanPick: Function3<TimeSpan, Boolean, String, Unit>,
    timeSpan: TimeSpan,
    isBlocked: Boolean,
    text: String,
) {
    timeSpanPick.invoke(timeSpan, isBlocked, text)
}

/**
 * Calls the expand action. It exists so the collapsed button's three-argument handler can call a
 * no-argument one.
 */
private fun expandOnPick(timeSpanExpand: Function0<Unit>) {
    timeSpanExpand.invoke()
}

/**
 * Calls the blocked-span callback with no arguments.
 */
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
  // Both locations are observed, so a change in either re-evaluates whether the card shows.
  val location: Location? = locationViewModel.location.observeAsState().value
  val zoomLocation: ZoomRadarDisplay? = zoomViewModel.location.observeAsState().value
  val isTimeSpanExpanded: Boolean = isTimeSpanExpandedState.value
  // The remember is keyed on both locations and the expansion flag. The expansion flag is also
  // read as state inside derivedStateOf, so it is tracked in two ways.
  val isLocationChanged: Boolean by
    remember(location, zoomLocation, isTimeSpanExpanded) {
      derivedStateOf {
        // Example: selected location A and zoom location B with the picker collapsed shows the
        // card. If B equals A, or either is null, or the picker is expanded, the card is hidden.
        location != null &&
          zoomLocation != null &&
          location != zoomLocation.location &&
          !isTimeSpanExpandedState.value
      }
    }
  // The display width in pixels. The card is capped at 60% of it.
  val displayWidth: Int = LocalContext.current.resources.displayMetrics.widthPixels
  // pxToDp converts the display width. A 0.6 factor caps the card at 60% of that width, and a long
  // name is cut with an ellipsis within that cap.
  val maxWidth: Dp = pxToDp(displayWidth) * 0.6f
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
            // Weight 1f lets the name take the space the arrow icon leaves and end with an
            // ellipsis after one line. A missing name shows as empty text.
            Text(
                modifier = Modifier.padding(
                    start = BRTheme.dimens.normal,
                    top = BRTheme.dimens.small,
                    bottom = BRTheme.dimens.small,
                  ).weight(weight = 1f),
                text = zoomLocation?.location?.name.orEmpty(),
                style = BRTheme.typography.bodyBold,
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

/**
 * The click is tracked before anything else, for blocked and open spans alike. The event carries
 * the visible label, the span and the radar data. Then the picker collapses and the legend hides
 * before the span is handled.
 */
private fun onTimeSpanClicked(
  analyticsViewModel: AnalyticsViewModel,
  todayViewModel: TodayViewModel,
  radarViewModel: RadarViewModel,
  isTimeSpanExpandedState: MutableState<Boolean>,
  isLegendShownState: MutableState<Boolean>,
  onBlockedTimeSpanClickEvent: () -> Unit,
  selectedRadarViewModel: SelectedRadarViewModel,
  timeSpan: TimeSpan,
  isBlocked: Boolean,
  timeSpanString: String,
) {
  analyticsViewModel.trackEvent(
    TimeSpanButtonClicked(
      todayViewModel.getSelectedTimeSpanEventInfo(
          timeSpanString,
          timeSpan,
        ),
      radarViewModel.getSnowPlowRadarData(),
      ),
  )
  isTimeSpanExpandedState.value = false
  isLegendShownState.value = false
  // A blocked time span is not changed; only the blocked-click callback runs.
  if (isBlocked) {
    onBlockedTimeSpanClickEvent()
  } else {
    selectedRadarViewModel.changeTimeSpan(timeSpan)
  }
}

/**
 * Expanding the picker always hides the legend, so the legend and the expanded row are not shown
 * together.
 */
private fun expandTimeSpans(
  isTimeSpanExpandedState: MutableState<Boolean>,
  isLegendShownState: MutableState<Boolean>,
) {
  isTimeSpanExpandedState.value = true
  isLegendShownState.value = false
}

/**
 * Returns its input unchanged. It is used as the slide offset so the row moves by exactly its full
 * width.
 */
private fun passThrough(value: Int): Int = value

/**
 * Top area of the Today screen, sized down to the top of the bottom sheet. It wraps a scrollable
 * box in pull-to-refresh and layers several things over the radar: the location bar, the frame
 * time, the time-span and legend buttons, the radar picker button and, in zoom mode, a locator and
 * location controls. It also moves the sheet when the radar view type changes and plays the
 * first-frame sheet animation once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainContentCompose(
    todayViewModel: TodayViewModel,
    radarViewModel: RadarViewModel,
    locationViewModel: LocationViewModel,
    locationBarViewModel: LocationHeaderViewModel,
    mainNavigationViewModel: MainNavigationViewModel,
    analyticsViewModel: AnalyticsViewModel,
    selectedRadarViewModel: SelectedRadarViewModel,
    timeSpanDisplayViewModel: TimeSpanDisplayViewModel,
    zoomViewModel: ZoomViewModel,
    scrubberViewModel: ScrubberViewModel,
    sheetState: BottomSheetState<BRSheetState>,
    isLegendShownState: MutableState<Boolean>,
    onRadarPickerClick: () -> Unit,
    onZoomClick: (ZoomButtonDisplay) -> Unit,
    onBlockedTimeSpanClick: () -> Unit
) {
    // Both sheet measures are derived from the sheet state. The box height is layout height minus
    // offset. Example: layout 800dp with offset 500dp gives a 300dp radar area.
    val offsetSheet = remember { derivedStateOf { sheetOffsetDp(sheetState) } }
    val screenHeightSheet = remember { derivedStateOf { layoutSheetHeightDp(sheetState) } }
    val sheetTopOffset by remember(offsetSheet.value, screenHeightSheet.value) {
        derivedStateOf { screenHeightSheet.value - offsetSheet.value }
    }
    val radarViewType = radarViewModel.radarViewType.observeAsState(RadarViewType.REGULAR).value
    // Only the refresh below sets this flag. It drives the indicator.
    var isRefreshing by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()

    // A pull sets the flag and launches a coroutine. It refreshes the today view model first, then
    // the radar view model, and clears the flag after both calls return.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            coroutineScope.launch {
                todayViewModel.onSwipeToRefresh()
                radarViewModel.onSwipeToRefresh()
                isRefreshing = false
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(sheetTopOffset),
        state = pullToRefreshState,
        indicator = {
            BRPullToRefreshIndicator(isRefreshing, pullToRefreshState)
        }
    ) {
        // The box fills the refresh area and is vertically scrollable. Drags inside it then reach
        // PullToRefreshBox through nested scrolling.
        Box(
            modifier = Modifier
                .matchParentSize()
                .verticalScroll(rememberScrollState())
        ) {
            val backgroundModel = radarViewModel.background.observeAsState().value
            val radarModel = radarViewModel.radarModel.observeAsState().value
            val location = locationViewModel.location.observeAsState().value
            val locationHeaderModel = locationBarViewModel.locationBarData.observeAsState().value
            // Needs a colour background and a radar model that is neither Error nor
            // NoRadarAvailable. Example: a colour background with an Error model gives false, and
            // both paddings drop to 0dp.
            val hasBackground = backgroundModel?.background is BackgroundDisplay.WithBackgroundColor &&
                    radarModel !is RadarFrameModel.Error &&
                    radarModel !is RadarFrameModel.NoRadarAvailable

            val topPadding = if (hasBackground) BRTheme.dimens.xxxxLarge else 0.dp
            val bottomPadding = if (hasBackground) BRTheme.dimens.large else 0.dp

            val selectedIndex = scrubberViewModel.selectedIndex.observeAsState()

            // This reruns on every scrubber selection change: the radar shows the selected time's
            // frame. Clearing the selection while snipped frames exist stops the looper.
            LaunchedEffect(selectedIndex.value) {
                // A non-null selection moves the radar to that scrubber time.
                selectedIndex.value?.let { radarViewModel.updateTimeline(it.time) }
                if (selectedIndex.value == null && radarViewModel.checkHasSnippedFrames()) {
                    // stopLooper runs in a child coroutine of this effect. The next selection
                    // change cancels it together with the effect.
                    launch { radarViewModel.stopLooper() }
                }
            }

            val buttons = radarViewModel.buttons.observeAsState().value

            val isRadarZoomEnabled = remember(todayViewModel) {
                todayViewModel.isRadarZoomEnabled()
            }

            val isLegendShown = remember {
                mutableStateOf(false)
            }

            val radarModifier = when (radarViewType) {
                RadarViewType.REGULAR -> Modifier.matchParentSize().padding(top = topPadding, bottom = bottomPadding)
                RadarViewType.ZOOM -> Modifier.matchParentSize().padding(top = topPadding, bottom = bottomPadding)
            }

            // A new RadarState is built only when the model, the background or the view type
            // changes. The AndroidView update reads it on every pass.
            val radarState = remember(radarModel, backgroundModel, radarViewType) {
                RadarState(radarModel, backgroundModel, radarViewType)
            }

            ZoomRadarComposable(
                modifier = radarModifier,
                radarViewModel = radarViewModel,
                zoomViewModel = zoomViewModel,
                locationViewModel = locationViewModel,
                selectedRadarViewModel = selectedRadarViewModel,
                location = location,
                radarState = radarState
            )

            // Zoom mode only: a locator icon in the centre. A back press returns to the regular
            // radar view. The back handler exists only while zoom mode is composed, so in regular
            // mode back presses keep their usual behaviour.
            if (radarViewType == RadarViewType.ZOOM) {
                Image(
                    painter = painterResource(id = R.drawable.ic_locator_white),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )

                BackHandler {
                    radarViewModel.setRadarViewType(RadarViewType.REGULAR)
                }
            }

            // Runs on the first composition and on every view-type change. Regular mode half-opens
            // the sheet and zoom mode collapses it.
            LaunchedEffect(key1 = radarViewType) {
                if (radarViewType == RadarViewType.REGULAR) {
                    sheetState.partialAnimateTo()
                } else {
                    sheetState.collapse()
                }
            }

            // All the overlay controls in this block are composed only after the buttons LiveData
            // has emitted a non-null value.
            radarViewModel.buttons.observeAsState().value?.let { buttons ->
                if (radarModel !is RadarFrameModel.NoRadarAvailable) {
                    // rememberUpdatedState holds the newest lambda, so the tap handler always
                    // hides the legend and then calls the current picker callback.
                    val onRadarClick = rememberUpdatedState {
                        isLegendShownState.value = false
                        onRadarPickerClick()
                    }
                    // The radar picker control in the bottom-start corner. It takes the
                    // ButtonDisplay overload of ZoomLocationButton and is hidden when no radar is
                    // available.
                    ZoomLocationButton(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = BRTheme.dimens.small)
                            .padding(bottom = BRTheme.dimens.large)
                            .noRippleClickable {
                                onRadarClick.value()
                            },
                        buttonDisplay = buttons
                    )
                }

                // Hides the legend before forwarding a zoom button click
                val onZoomButtonClick = rememberUpdatedState {
                    { zoomButton: ZoomButtonDisplay ->
                        isLegendShownState.value = false
                        onZoomClick(zoomButton)
                    }
                }

                // In zoom mode the location-cycling button takes the bottom-end corner. It is the
                // overload that uses the location and zoom view models.
                if (radarViewType == RadarViewType.ZOOM) {
                    ZoomLocationButton(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = BRTheme.dimens.small)
                            .padding(bottom = BRTheme.dimens.large),
                        locationViewModel = locationViewModel,
                        zoomViewModel = zoomViewModel,
                    )
                }
                // Location search always opens. The analytics event is sent only when a current
                // location value exists at tap time.
                val onLocationClick: () -> Unit = {
                    mainNavigationViewModel.openLocationSearch()
                    locationViewModel.location.value?.let { location ->
                        analyticsViewModel.trackEvent(TodaySearchClicked(location))
                    }
                }

                val currentWeatherBarModel = todayViewModel.weatherBar.observeAsState().value

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = BRTheme.dimens.small,
                            end = BRTheme.dimens.small,
                            bottom = BRTheme.dimens.small
                        )
                ) {
                    // Location header on the left, fed by the header model and the current weather
                    // bar. Tapping it runs onLocationClick.
                    LocationBarViewCompose(
                        Modifier.padding(start = BRTheme.dimens.small),
                        locationHeaderModel,
                        currentWeatherBarModel,
                        onLocationClick
                    )
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The frame time is shown only while the model is a Frame, in bold white
                        // at the top-left.
                        if(radarModel is RadarFrameModel.Frame) {
                            TextRegularBody(
                                text = radarModel.time,
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .padding(
                                        start = BRTheme.dimens.small,
                                        top = BRTheme.dimens.small
                                    ),
                                color = Color.White,
                                type = TextType.BOLD
                            )
                        }

                        // The same state object goes to both the location card and the buttons
                        // layout, so the card hides while the buttons' time spans are expanded.
                        val isTimeSpanExpanded = remember {
                            mutableStateOf(false)
                        }

                        // In zoom mode only, the card that offers to switch to the zoomed
                        // location, centred at the top.
                        if (radarViewType == RadarViewType.ZOOM) {
                            AnimatedLocationCard(
                                modifier = Modifier.align(Alignment.TopCenter),
                                locationViewModel = locationViewModel,
                                zoomViewModel = zoomViewModel,
                                isTimeSpanExpandedState = isTimeSpanExpanded
                            )
                        }

                        // The top-right column of time-span, zoom and legend controls. onZoomClick
                        // receives onZoomButtonClick.value(), which calls the outer remembered
                        // lambda to get the inner handler. That handler hides the legend and
                        // forwards the button.
                        ButtonComposable(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(
                                    top = BRTheme.dimens.xSmall
                                ),
                            selectedRadarViewModel = selectedRadarViewModel,
                            timeSpanDisplayViewModel = timeSpanDisplayViewModel,
                            analyticsViewModel = analyticsViewModel,
                            radarViewModel = radarViewModel,
                            todayViewModel = todayViewModel,
                            buttonDisplay = buttons,
                            isLegendShownState = isLegendShownState,
                            isTimeSpanExpandedState = isTimeSpanExpanded,
                            onZoomClick = onZoomButtonClick.value(),
                            onBlockedTimeSpanClick = onBlockedTimeSpanClick
                        )
                    }
                }
            }

            val currentOrientation = LocalConfiguration.current.orientation
            // Orientation is captured once, when this box enters the composition.
            val isPortraitMode = remember {
                mutableStateOf(currentOrientation == Configuration.ORIENTATION_PORTRAIT)
            }

            // On the first Frame, if the init animation hasn't run, the view is regular and the
            // screen is portrait, the flag is marked seen and then the sheet half-opens. Because
            // setInitAnimationSeen runs before the animation, a later frame that cancels this
            // effect does not start the animation again.
            LaunchedEffect(radarModel) {
                if (radarModel is RadarFrameModel.Frame) {
                    val showSnippet = !todayViewModel.hasDoneInitAnimation &&
                            radarViewModel.radarViewType.value == RadarViewType.REGULAR
                    if (isPortraitMode.value && showSnippet) {
                        todayViewModel.setInitAnimationSeen()
                        sheetState.partialAnimateTo()
                    }
                }
            }
        }
    }
}

/**
 * Returns the sheet's offset in dp for the derived state in MainContentCompose.
 */
private fun sheetOffsetDp(sheetState: BottomSheetState<*>) = sheetState.offsetDp

// Below half of the screen the top follows the sheet, otherwise it stays at half the screen height.
private fun sheetTopOffsetDp(
    offsetSheet: State<Dp>,
    screenHeightSheet: State<Dp>,
): Dp {
    return if (offsetSheet.value / screenHeightSheet.value > 0.5f) {
        offsetSheet.value + 20.dp
    } else {
        screenHeightSheet.value * 0.5f + 20.dp
    }
}

/**
 * Returns the sheet's layout height in dp for the derived state in MainContentCompose.
 */
private fun layoutSheetHeightDp(sheetState: BottomSheetState<*>) = sheetState.layoutHeightDp

private fun CoroutineScope.launchRefresh(
    todayViewModel: TodayViewModel,
    radarViewModel: RadarViewModel,
    isRefreshing: MutableState<Boolean>
) {
    launch {
        SwipeRefreshCoroutine(todayViewModel, radarViewModel, isRefreshing)()
    }
}

/**
 * Dismissing an announcement bar stores it through setWeatherWarningDismissed. Both tap targets in
 * WeatherWarningCompose use it.
 */
private fun TodayViewModel.dismissAnnouncementBar(barDisplay: AnnouncementBarDisplay) =
    setWeatherWarningDismissed(barDisplay)

/**
 * Wraps the promotion offers in a rounded, lightly shadowed card with horizontal padding. A page
 * tap passes the page position, and the more button passes its title.
 */
@Composable
internal fun PromotionOffersSection(
    display: PromotionOffersDisplay,
    onPromotionOffersClick: (position: Int) -> Unit,
    onPromotionOffersMoreClick: (title: String) -> Unit
) {
    Surface(
        modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        tonalElevation = 0.dp,
        shadowElevation = BRTheme.dimens.xxxSmall,
        content = {
            PromotionOffersViewCompose(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(BRTheme.dimens.small),
                display = display,
                onPageClick = {
                    onPromotionOffersClick(it)
                },
                onButtonClick = {
                    onPromotionOffersMoreClick(it)
                }
            )
        }
    )
}

/**
 * Round button that draws the zoom icon and, when tapped, hands its own display model to
 * onZoomClick.
 */
@Composable
private fun ZoomButtonCompose(
    buttonDisplay: ZoomButtonDisplay,
    onZoomClick: (display: ZoomButtonDisplay) -> Unit
) {
    CircleSurfaceButton(
        content = { ZoomIconComposable.drawZoomIcon() },
        onClick = { onZoomClick(buttonDisplay) }
    )
}

/**
 * Full-width promotion bar. The caller's modifier is chained after the built-in background and
 * padding, so it applies inside them. The text takes the free width, is limited to two lines, and
 * is followed by a close icon.
 */
@Composable
fun SpecialPromotionBannerCompose(
    modifier: Modifier,
    todayViewModel: TodayViewModel,
    analyticsViewModel: AnalyticsViewModel,
    text: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.announcement_new_background))
            .padding(vertical = BRTheme.dimens.xSmall2, horizontal = BRTheme.dimens.small)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextRegularBody(
            modifier = Modifier
                .weight(1f)
                .padding(end = BRTheme.dimens.xSmall),
            text = text,
            type = TextType.BOLD,
            color = colorResource(R.color.buienradar_blue),
            maxLines = 2,
        )
        Icon(
            painter = painterResource(R.drawable.ic_cancel_white),
            contentDescription = stringResource(R.string.close_accessibility),
            modifier = Modifier.noRippleClickable {
                // Closing passes the banner text along, so the dismissal is stored and tracked for
                // this exact text.
                onSpecialPromotionBannerClose(todayViewModel, text, analyticsViewModel)
            },
            tint = colorResource(R.color.buienradar_blue),
        )
    }
}

// Closing the banner counts as having seen it, so it stays away; the dismissal is tracked with its
// text.
private fun onSpecialPromotionBannerClose(todayViewModel: TodayViewModel, text: String, analyticsViewModel: AnalyticsViewModel) {
    // The banner is recorded as a shown dialog keyed by its text before the dismissal event is
    // sent.
    todayViewModel.onDialogShown(DialogType.SpecialOfferBanner(text))
    analyticsViewModel.trackEvent(
        SpecialPromotionPromoBarDismissClick(SnowPlowEventInfo(elementName = "upsell-readly", elementLabel = text))
    )
}

@Composable
private fun ZoomLocationButton(
    modifier: Modifier,
    locationViewModel: LocationViewModel,
    zoomViewModel: ZoomViewModel,
) {
    // Nothing is drawn until the zoom view model has a location display.
    val locationState = zoomViewModel.location.observeAsState().value ?: return

    val gpsLocation = locationViewModel.foregroundGpsLocationStatus.observeAsState().value

    // Without a usable GPS location the zoom button state may be outdated
    LaunchedEffect(key1 = gpsLocation) {
        // Runs again whenever the foreground GPS status changes. Every status other than OK,
        // including the null before the first value, asks the zoom view model to refresh the
        // button.
        if (gpsLocation != CurrentLocationStatus.OK) {
            zoomViewModel.refreshZoomButtonStatus()
        }
    }

    val showDialog = remember { mutableStateOf(false) }

    val activity = LocalContext.current.getActivity()

    // The handler captures the display, activity and GPS status as values, so it is rebuilt
    // whenever any of them changes.
    val zoomLocationClick: () -> Unit = remember(locationState, activity, gpsLocation) {
        zoomLocationButtonClick(
            activity, locationViewModel, gpsLocation, locationState, zoomViewModel, showDialog
        )
    }

    // The permission dialog stays composed while this flag is true. Its own dismiss path and its
    // success check set the flag back to false.
    if (showDialog.value) {
        showLocationPermissionDialog(zoomViewModel, locationViewModel, showDialog)
    }

    // Covers every button type. NO_PERMISSION is drawn in the inactive switch colour, and GPS and
    // OTHER_LOCATION use the default text colour.
    val colorStyle = when (locationState.zoomLocationButtonDisplay.zoomLocationButtonType) {
        ZoomLocationButtonType.GPS -> BRTheme.colors.textDefault
        ZoomLocationButtonType.OTHER_LOCATION -> BRTheme.colors.textDefault
        ZoomLocationButtonType.NO_PERMISSION -> BRTheme.colors.buttonSwitchBackgroundInactive
    }

    // The size set here matches the one CircleSurfaceButton applies to its own surface.
    CircleSurfaceButton(modifier = modifier.size(BRTheme.dimens.xxLarge), onClick = { zoomLocationClick() }) {
        Icon(
            painter = painterResource(locationState.zoomLocationButtonDisplay.icon),
            contentDescription = null,
            tint = colorStyle,
        )
    }
}

/**
 * Pill-shaped radar picker label. It shows the radar icon and title only when each is set,
 * followed by a small down triangle.
 */
@Composable
private fun ZoomLocationButton(
    modifier: Modifier, buttonDisplay: ButtonDisplay
) {
    Surface(
        modifier = modifier,
        shape = BRTheme.shapes.roundedCornerFull,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
    ) {
        Row(
            modifier = Modifier.padding(BRTheme.dimens.small),
            horizontalArrangement = Arrangement.spacedBy(BRTheme.dimens.xSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (buttonDisplay.radarButtonIcon != null) {
                Image(
                    painterResource(buttonDisplay.radarButtonIcon!!), contentDescription = "", modifier = Modifier.size(
                        BRTheme.dimens.small
                    )
                )
            }
            if (buttonDisplay.radarButtonTitle != null) {
                TextRegularBody(
                    text = stringResource(buttonDisplay.radarButtonTitle!!), type = TextType.BOLD
                )
            }
            Image(
                painterResource(R.drawable.triangle_down), contentDescription = "", modifier = Modifier
                    .height(6.0.dp)
                    .width(12.0.dp)
            )
        }
    }
}

/**
 * Returns the click action for the zoom location button. With the NO_PERMISSION type it acts on
 * the current permission state. With any other type it moves to the next zoom location.
 */
private fun zoomLocationButtonClick(
    activity: Activity?,
    locationViewModel: LocationViewModel,
    gpsLocation: CurrentLocationStatus?,
    locationState: ZoomRadarDisplay,
    zoomViewModel: ZoomViewModel,
    showDialog: MutableState<Boolean>,
): () -> Unit = {
    val zoomLocationButtonType =
        locationState.zoomLocationButtonDisplay.zoomLocationButtonType
    if (zoomLocationButtonType == ZoomLocationButtonType.NO_PERMISSION) {
        // NONE does nothing, DENIED opens the in-app dialog, DISABLED opens the system location
        // settings, and GRANTED fetches a GPS fix and selects it.
        when (locationViewModel.getPermission(activity, gpsLocation)) {
            PermissionType.NONE -> {
                /*NO-OP*/
            }
            PermissionType.DENIED -> {
                showDialog.value = true
            }
            PermissionType.DISABLED -> {
                locationViewModel.openLocationSettings(activity)
            }
            PermissionType.GRANTED -> {
                locationViewModel.startCurrentLocationUpdate()
            }
        }
    } else {
        zoomViewModel.setNextZoomLocation()
    }
}

// A fresh status when there is an activity, else the observed one.
private fun LocationViewModel.getPermission(activity: Activity?, status: CurrentLocationStatus?): PermissionType =
    when (activity?.let { getOneTimeGpsLocationStatus(it) } ?: status) {
        // Example: no activity and an observed LOCATION_DISABLED gives DISABLED.
        // openLocationSettings then does nothing, because it needs an activity.
        CurrentLocationStatus.OK -> PermissionType.GRANTED
        CurrentLocationStatus.LOCATION_DISABLED -> PermissionType.DISABLED
        CurrentLocationStatus.LOCATION_DENIED, CurrentLocationStatus.PERMANENTLY_DENIED -> PermissionType.DENIED
        // A general error and a missing status both map to NONE, so the click is ignored.
        CurrentLocationStatus.GENERAL_ERROR, null -> PermissionType.NONE
    }

private fun LocationViewModel.openLocationSettings(activity: Activity?) {
    // Passes LOCATION_DISABLED as the status when there is an activity. Without one, nothing
    // happens.
    activity?.let { requestGpsPermission(it, CurrentLocationStatus.LOCATION_DISABLED) }
}

private fun LocationViewModel.startCurrentLocationUpdate() {
    // Selects the current GPS coordinates only when a fix is available. Otherwise nothing changes.
    getGpsLocation()?.let { setSelectedLocationByLatLon(it.lat, it.lon) }
}

// From another location the button goes to the GPS location; on the GPS location it stays.
private fun ZoomViewModel.setNextZoomLocation() {
    if (location.value?.zoomLocationButtonDisplay?.zoomLocationButtonType == ZoomLocationButtonType.OTHER_LOCATION) {
        setForceGpsLocationUpdate(true)
    }
}

// One legend entry of the map: its symbol, its name and, where the legend gives one, its value.
@Composable
private fun BrLegendRow(@DrawableRes drawableRes: Int, @StringRes titleRes: Int, @StringRes valueRes: Int?) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(BRTheme.dimens.xxSmall),
    ) {
        Image(painter = painterResource(drawableRes), contentDescription = null)
        TextRegularBody(text = stringResource(titleRes), type = TextType.BOLD)
        // The value text is added only when a value resource is given.
        valueRes?.let { TextRegularBody(text = stringResource(it)) }
    }
}

/**
 * Announcement bar that takes its background, text colour and close icon from the display model.
 * Its modifier is chained after the built-in background and padding. The title uses the free width
 * and is limited to two lines.
 */
@Composable
fun WeatherWarningCompose(
    modifier: Modifier,
    todayViewModel: TodayViewModel,
    announcementBarDisplay: AnnouncementBarDisplay
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = announcementBarDisplay.backgroundColorResId)
            )
            .padding(
                horizontal = BRTheme.dimens.small,
                vertical = BRTheme.dimens.xSmall2
            )
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // INFO bars get a danger icon. Clicking it, like the close icon, calls
        // dismissAnnouncementBar.
        if (announcementBarDisplay.barType == AnnouncementBarType.INFO) {
            Icon(
                painter = painterResource(R.drawable.danger_icon),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        todayViewModel.dismissAnnouncementBar(announcementBarDisplay)
                    },
                tint = BRTheme.colors.textWarning
            )
            HorizontalSpacer(BRTheme.dimens.xSmall)
        }
        TextRegularBody(
            modifier = Modifier
                .weight(1f)
                .padding(end = BRTheme.dimens.xSmall),
            text = announcementBarDisplay.title,
            type = TextType.BOLD,
            color = colorResource(id = announcementBarDisplay.contentColor),
            maxLines = 2
        )
        // The close icon uses the display's own cancel drawable and content colour. A tap
        // dismisses the bar.
        Icon(
            painter = painterResource(announcementBarDisplay.cancelIconImageResId),
            contentDescription = stringResource(R.string.close_accessibility),
            modifier = Modifier
                .noRippleClickable {
                    todayViewModel.dismissAnnouncementBar(announcementBarDisplay)
                },
            tint = colorResource(id = announcementBarDisplay.contentColor)
        )
    }
}

/**
 * Hosts the RadarView and keeps it in step with the selected location, the zoom state and the
 * radar frame. locationChecker holds the last location the view was centred on. Updates compare
 * against it, so they re-centre the map only when the location really changes.
 */
@Composable
private fun ZoomRadarComposable(
    modifier: Modifier,
    radarViewModel: RadarViewModel,
    zoomViewModel: ZoomViewModel,
    locationViewModel: LocationViewModel,
    selectedRadarViewModel: SelectedRadarViewModel,
    location: Location?,
    radarState: RadarState
) {
    val locationChecker = remember { mutableStateOf<Location?>(null) }
    val selectedRadar = selectedRadarViewModel.selectedRadar.observeAsState().value
    // The zoom listener is installed only once, at view creation. Reading through this holder
    // gives it the newest selected radar instead of the one seen at that time.
    val currentSelectedRadar = rememberUpdatedState(selectedRadar)
    val zoomRadarDisplay = zoomViewModel.location.observeAsState().value

    LaunchedEffect(radarState.radarViewType) {
        // Regular mode resets the stored zoom level. Zoom mode clears locationChecker, so the next
        // update treats the location as new and re-centres the map.
        when (radarState.radarViewType) {
            RadarViewType.REGULAR -> {
                zoomViewModel.resetZoomLevel()
            }

            RadarViewType.ZOOM -> {
                locationChecker.value = null
            }
        }
    }

    // Only rebuilt when the location changes
    val radarViewSetup = remember(location) {
        { radarView: RadarView ->
            radarView.setOnRetryClickListener {
                retryRadar(radarViewModel)
            }
            // The map listener and zoom resume are set up here. releaseRadarView removes and
            // pauses them again when the view is released.
            radarView.addMapListener()
            radarView.onZoomResume()

            // If the current location is the GPS one, the map centres on the live GPS fix.
            // Otherwise it uses the location's stored coordinates. Bounds always come from the
            // selected location, and it is then recorded so the next update does not centre it
            // again.
            location?.let {
                val gpsLocation = locationViewModel.getGpsLocationIfCurrentIsGps()
                if (gpsLocation != null) {
                    radarView.setZoomSelectedLocation(
                        gpsLocation.lat,
                        gpsLocation.lon,
                        zoomViewModel.getBoundsForLocation(it)
                    )
                    zoomViewModel.updateLatLon(gpsLocation.lat, gpsLocation.lon, isGpsLocation = true)
                } else {
                    radarView.setZoomSelectedLocation(
                        it.latitude,
                        it.longitude,
                        zoomViewModel.getBoundsForLocation(it)
                    )
                    zoomViewModel.updateLatLon(it.latitude, it.longitude, it.isGpsLocation)
                }
                locationChecker.value = it
            }

            // Each zoom change is reported with the latest selected radar, so the view can drop
            // back to regular mode.
            radarView.setZoomLevelListener { zoomLevel: Double ->
                onZoomLevelChanged(
                    zoomViewModel,
                    currentSelectedRadar.value,
                    radarViewModel,
                    zoomLevel
                )
            }
            // A map pan reports the new centre as a non-GPS position.
            radarView.setLocationListener { lat: Float, lon: Float ->
                updateZoomLatLon(zoomViewModel, lat, lon)
            }
        }
    }
    // The factory runs once per view and the setup lambda only runs inside it. The update block
    // runs on every recomposition with the current state. onRelease undoes the listener and resume
    // calls made during setup.
    AndroidView(
        modifier = modifier,
        factory = { createRadarView(radarState,radarViewSetup,zoomRadarDisplay,it) },
        update = { updateRadarView(radarState,location,locationChecker,zoomRadarDisplay,zoomViewModel,locationViewModel,it) },
        onRelease = { releaseRadarView(it) },
    )
}

/**
 * Dialog that explains why location access is needed and sends the user on to grant it. It closes
 * itself only when the observed status is OK and a fresh one-time check through the activity also
 * says OK. Closing also forces a GPS location update for the zoom map.
 */
@Composable
private fun showLocationPermissionDialog(
    zoomViewModel: ZoomViewModel,
    locationViewModel: LocationViewModel,
    isZoomPermissionDialogVisible: MutableState<Boolean>
) {
    val status = locationViewModel.foregroundGpsLocationStatus.observeAsState().value
    val activity = LocalContext.current.getActivity()
    // Rebuilt on each status change, so the request always carries the latest observed status.
    val requestPermission = remember(status) { { requestLocationPermission(activity, status, locationViewModel) } }

    LaunchedEffect(status) {
        if (status == CurrentLocationStatus.OK) {
            // Without an activity the check is false, and the dialog stays open even when the
            // observed status is OK.
            if (activity?.let {
                    locationViewModel.getOneTimeGpsLocationStatus(it) == CurrentLocationStatus.OK
                } == true) {
                zoomViewModel.setForceGpsLocationUpdate(true)
                isZoomPermissionDialogVisible.value = false
            }
        }
    }

    BRAlertDialogSingleButton(
        title = stringResource(id = R.string.location_dialog_title),
        text = stringResource(id = R.string.location_dialog_zoom_description),
        animationAsset = "onboarding_location_permission.json",
        confirmButtonText = stringResource(id = R.string.location_dialog_open_app_setting),
        onButtonClick = remember(requestPermission) {{ invokeClickEvent(requestPermission) }},
        onDismiss = remember(isZoomPermissionDialogVisible) {{ hideZoomPermissionDialog(isZoomPermissionDialogVisible) }}
    )
}

/**
 * Asks for permission only when both an activity and a status exist. Otherwise the click has no
 * effect.
 */
private fun requestLocationPermission(
    activity: Activity?,
    status: CurrentLocationStatus?,
    locationViewModel: LocationViewModel
) {
    if (activity != null && status != null) {
        locationViewModel.requestGpsPermission(activity, status)
    }
}

/**
 * Hides the dialog by clearing the flag that ZoomLocationButton checks.
 */
private fun hideZoomPermissionDialog(isZoomPermissionDialogVisible: MutableState<Boolean>) {
    isZoomPermissionDialogVisible.value = false
}

/**
 * Runs the radar retry. The view's retry button calls it.
 */
private fun retryRadar(radarViewModel: RadarViewModel) {
    radarViewModel.retry()
}

/**
 * Stores a position reported by the map as a non-GPS position.
 */
private fun updateZoomLatLon(zoomViewModel: ZoomViewModel, lat: Float, lon: Float) {
    zoomViewModel.updateLatLon(lat, lon, false)
}

/**
 * The view type is set before the setup lambda runs. The last seen zoom level is restored only in
 * zoom mode; regular mode gets null.
 */
private fun createRadarView(
    radarState: RadarState,
    radarViewSetup: (RadarView) -> Unit,
    display: ZoomRadarDisplay?,
    context: Context
): RadarView {
    return RadarView(context, null).apply {
        radarViewType = radarState.radarViewType
        radarViewSetup(this)

        setLastSeenZoomLevel(when (radarState.radarViewType) {
            RadarViewType.REGULAR -> null
            RadarViewType.ZOOM -> display?.lastSeenZoomLevel
        })
    }
}

/**
 * On every update the type, the background image if present, the frame data if present, and the
 * location if present are pushed to the view. In zoom mode it then decides whether to move the
 * map. Regular mode only clears the zoom level.
 */
private fun updateRadarView(
    radarState: RadarState,
    location: Location?,
    locationChecker: MutableState<Location?>,
    display: ZoomRadarDisplay?,
    zoomViewModel: ZoomViewModel,
    locationViewModel: LocationViewModel,
    customView: RadarView
) {
    with(customView) {
        radarViewType = radarState.radarViewType
        if (radarState.backgroundImage != null) setBackgroundImage(radarState.backgroundImage)
        if (radarState.data != null) {
            setData(radarState.data)
        }
        if (location != null) {
            setLocation(location)
        }

        when (radarState.radarViewType) {
            RadarViewType.ZOOM -> {
                // A new location restores the last zoom level, or 9.0 if none is stored. The
                // location listener is detached, the map is moved, the view model is updated and
                // the location is recorded. Then the listener is attached again, so pans made
                // after the move are reported.
                if (location != null && location != locationChecker.value) {
                    setLastSeenZoomLevel(display?.lastSeenZoomLevel ?: 9.0)
                    setLocationListener(null)
                    setZoomSelectedLocation(
                        location.latitude,
                        location.longitude,
                        zoomViewModel.getBoundsForLocation(location)
                    )

                    zoomViewModel.updateLatLon(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        isGpsLocation = location.isGpsLocation
                    )

                    locationChecker.value = location
                    setLocationListener { latitude, longitude ->
                        onZoomLocationChanged(zoomViewModel, latitude.toFloat(), longitude.toFloat())
                    }
                } else if (location != null && display?.forceGpsLocationUpdate == true) {
                    setLocationListener(null)
                    locationViewModel.getGpsLocation()?.let {
                        setZoomSelectedLocation(
                            it.lat,
                            it.lon,
                            zoomViewModel.getBoundsForLocation(location)
                        )

                        zoomViewModel.updateLatLon(
                            latitude = it.lat,
                            longitude = it.lon,
                            isGpsLocation = true
                        )

                        locationViewModel.setSelectedLocationByLatLon(
                            latitude = it.lat,
                            longitude = it.lon
                        )
                    }
                    // The force flag is cleared even when no GPS fix was available, so later
                    // updates do not repeat the attempt.
                    zoomViewModel.setForceGpsLocationUpdate(false)
                    setLocationListener { latitude, longitude ->
                        onZoomGpsLocationChanged(zoomViewModel, latitude.toFloat(), longitude.toFloat())
                    }
                }
            }

            RadarViewType.REGULAR -> {
                setLastSeenZoomLevel(null)
            }
        }
    }
}

private fun invokeClickEvent(clickEvent : () -> Unit) {
    clickEvent.invoke()
}

/**
 * Map pans after a location change are stored as non-GPS positions.
 */
private fun onZoomLocationChanged(zoomViewModel: ZoomViewModel, lat: Float, lon: Float) {
    zoomViewModel.updateLatLon(lat, lon, false)
}

/**
 * Map pans after a forced GPS move are stored with the GPS flag set to false.
 */
private fun onZoomGpsLocationChanged(zoomViewModel: ZoomViewModel, lat: Float, lon: Float) {
    zoomViewModel.updateLatLon(lat, lon, false)
}

/**
 * Records every zoom level. It switches back to the regular radar when the level drops below the
 * selected radar's minimum: 4.0 for the two EU rain radars and 7.0 for any other or missing radar.
 * Example: 5.5 keeps RAIN_EU zoomed but sends any other radar back to regular.
 */
private fun onZoomLevelChanged(
    zoomViewModel: ZoomViewModel,
    radar: SelectedRadar?,
    radarViewModel: RadarViewModel,
    zoomLevel: Double
) {
    zoomViewModel.setLastSeenZoomLevel(zoomLevel)

    // Below the radar's minimum zoom level, fall back to the regular radar view
    when (radar?.radar) {
        Radar.RAIN_EU, Radar.RAIN_LOCATION_EU -> {
            if (zoomLevel < 4.0) {
                radarViewModel.setRadarViewType(RadarViewType.REGULAR)
            }
        }
        else -> {
            if (zoomLevel < 7.0) {
                radarViewModel.setRadarViewType(RadarViewType.REGULAR)
            }
        }
    }
}

/**
 * Wraps a GraphView at the given height in dp. The timeline is given to the view once, in the
 * factory. Each update then pushes the graph data and, if there is one, the selected scrubber
 * time.
 */
@Composable
private fun showScrubberGraph(
    radarViewModel: RadarViewModel,
    scrubberViewModel: ScrubberViewModel,
    analyticsViewModel: AnalyticsViewModel,
    graph: Scrubber.Graph,
    height: Float
) {
    val selectedIndex = scrubberViewModel.selectedIndex.observeAsState()
    val immutableTimeLine = remember(graph.times) { graph.times }

    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp),
        factory = { createGraphView(radarViewModel, scrubberViewModel, analyticsViewModel, immutableTimeLine, it) },
        update = { updateGraphView(graph, selectedIndex, it) }
    )
}

private fun selectedScrubberTime(state: State<ScrubberOffsetDateTime?>): ScrubberOffsetDateTime? {
    return state.value
}

/**
 * The graph data is set on every update. The selected time is applied only when one exists, and
 * only after waitOnValues and then checkView let it through.
 */
private fun updateGraphView(graph: Scrubber.Graph, selectedIndex: State<ScrubberOffsetDateTime?>, customView: GraphView) {
    customView.setGraph(graph.data)
    selectedScrubberTime(selectedIndex)?.let {
        customView.waitOnValues {
            applyScrubberTimeWhenReady(customView, it)
        }
    }
}

/**
 * Every touch goes to the scrubber view model. Only the finger-up event is also tracked as a
 * scrubber slide, with the current radar data.
 */
private fun onGraphTouchEvent(scrubberViewModel: ScrubberViewModel, analyticsViewModel: AnalyticsViewModel, radarViewModel: RadarViewModel, event: GraphTouchEvent) {
    scrubberViewModel.onTouchEvent(event)
    if (event is GraphTouchEvent.Up) {
        analyticsViewModel.trackEvent(ScrubberSlide(snowPlowRadarInfo = radarViewModel.getSnowPlowRadarData()))
    }
}

/**
 * The view and the scrubber view model get the same timeline list, so times chosen on the graph
 * match the view model's timeline.
 */
private fun setGraphTimeline(graphView: GraphView, immutableTimeLine: List<OffsetDateTime>, scrubberViewModel: ScrubberViewModel) {
    graphView.setTimeLine(immutableTimeLine)
    scrubberViewModel.setTimeLine(immutableTimeLine)
}

/**
 * Runs the timeline update through checkView before moving the graph's marker.
 */
private fun applyScrubberTimeWhenReady(customView: GraphView, scrubberTime: ScrubberOffsetDateTime) {
    customView.checkView {
        updateGraphTimeline(customView, scrubberTime)
    }
}

/**
 * Sets the paints, routes touches to onGraphTouchEvent and applies the vibration setting. Then it
 * sets the timeline inside checkView, for the view and the scrubber view model together.
 */
private fun createGraphView(radarViewModel: RadarViewModel, scrubberViewModel: ScrubberViewModel, analyticsViewModel: AnalyticsViewModel, immutableTimeLine : List<OffsetDateTime>, context: Context): GraphView {
    return GraphView(context, null).apply {
        setGraphPaints(BRGraphPaints(context))
        timelineListener = { event ->
            onGraphTouchEvent(scrubberViewModel, analyticsViewModel, radarViewModel, event)
        }
        setGraphHapticEffectEnabled(radarViewModel.isVibrationEffectEnabled())

        checkView {
            setGraphTimeline(this, immutableTimeLine, scrubberViewModel)
        }
    }
}

/**
 * Moves the graph's timeline marker to the selected scrubber time.
 */
private fun updateGraphTimeline(customView: GraphView, scrubberTime: ScrubberOffsetDateTime) {
    customView.updateTimeline(scrubberTime.time)
}

/**
 * Removes the map listener and pauses zoom, undoing the setup done when the view was created.
 */
private fun releaseRadarView(view: RadarView) {
    view.removeMapListener()
    view.onZoomPause()
}

/**
 * Top-right controls laid out with ConstraintLayout. The column holds the time-span picker and,
 * when radar zoom is not enabled, the zoom button. The legend card sits below that column, and the
 * legend content opens to the card's left.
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
    onZoomClick: (ZoomButtonDisplay) -> Unit,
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
                TimeSpanOverlay(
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

            val radarZoomEnabled = remember(todayViewModel) { todayViewModel.isRadarZoomEnabled() }
            // The zoom button is drawn only when the display marks it visible and the radar zoom
            // feature is off.
            if (buttonDisplay.zoomButton.isVisible && radarZoomEnabled.not()) {
                ZoomButtonCompose(
                    buttonDisplay = buttonDisplay.zoomButton,
                    onZoomClick = onZoomClick
                )
            }
        }
        if (buttonDisplay.legendDisplay.isEnabled) {

            // Built once with the shared legend flag and view models, and used as the legend
            // card's click action.
            val onToggle =
                remember {
                    LegendToggleAction(
                        state = isLegendShownState,
                        analytics = analyticsViewModel,
                        todayViewModel = todayViewModel,
                        radarViewModel = radarViewModel,
                    )
                }
            LegendCard(
                modifier = Modifier
                    .constrainAs(legendCardRef) {
                        BelowReferenceEndConstraint(buttonsRef)(this)
                    }
                    .padding(top = BRTheme.dimens.xSmall),
                isLegendShownState = isLegendShownState,
                cardClick = onToggle,
            )
            // The legend content is visible exactly while the shared legend flag is true, so the
            // picker and radar buttons can hide it by clearing that flag.
            AnimatedVisibility(
                isLegendShownState.value,
                modifier = Modifier
                    .constrainAs(legendContentRef) {
                        EndToReferenceStartConstraint(legendCardRef)(this)
                    }
                    .padding(top = BRTheme.dimens.xSmall, end = BRTheme.dimens.small),
            ) {
                Row(
                    modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(BRTheme.dimens.small),
                ) {
                    val legendDisplay = buttonDisplay.legendDisplay

                    // Two legend entries, one for measuring stations and one for forecast
                    // locations. Each shows a value text only if the legend display supplies one.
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


/**
 * Wraps a ScrubberView at the given height. The factory sets up the view and hands over its
 * timeline once. Each update moves the marker to the currently selected time, if any.
 */
@Composable
private fun scrubberView(
    radarViewModel: RadarViewModel,
    scrubberViewModel: ScrubberViewModel,
    analyticsViewModel: AnalyticsViewModel,
    scrubber: Scrubber.SimpleScrubber,
    height: Dp
) {
    val selectedIndex = scrubberViewModel.selectedIndex.observeAsState()
    // Keyed on the State object, not its value. The handler is reused across selections and reads
    // the current selection when each update runs.
    val updateView: (ScrubberView) -> Unit = remember(selectedIndex) { { view: ScrubberView ->
        updateScrubberTime(customView = view, selectedIndexDelegate = selectedIndex)
    } }

    AndroidView(
        factory = { context ->
            createScrubberView(scrubber, scrubberViewModel, analyticsViewModel, radarViewModel, context)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        update = updateView,
    )
}

private fun scrubberDateTimeValue(scrubberDateTime: State<*>): ScrubberOffsetDateTime {
    return (scrubberDateTime.value) as ScrubberOffsetDateTime
}

// Round surface that fills itself with the background colour and centres its content.
@Composable
private fun CircleSurfaceButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = BRTheme.colors.backgroundTintPrimary,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Both the surface and the inner box are painted in the same colour. The click wrapper is
    // rebuilt only when a different onClick is passed in.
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
) = ScrubberView(context, null).apply {
    setGraphPaints(BRGraphPaints(context))
    touchEventListener = { onScrubberTouchEvent(scrubberViewModel, analyticsViewModel, radarViewModel, it) }
    // The view gets the full scrubber items, and the view model gets only each item's
    // timelineTime. This is the same mapping GraphCompose uses when the scrubber is hidden.
    setTimeLine(scrubber.times)
    scrubberViewModel.setTimeLine(scrubber.times.map { it.timelineTime })
}

/**
 * Calls the given click action.
 */
private fun runOnClick(onClick: () -> Unit) {
    onClick()
}

private fun onScrubberTouchEvent(
    scrubberViewModel: ScrubberViewModel,
    analyticsViewModel: AnalyticsViewModel,
    radarViewModel: RadarViewModel,
    touchEvent: GraphTouchEvent
) {
    // Every touch is forwarded to the scrubber view model before any tracking takes place.
    scrubberViewModel.onTouchEvent(touchEvent)
    // Track the slide once the finger is lifted
    if (touchEvent is GraphTouchEvent.Up) {
        analyticsViewModel.trackEvent(ScrubberSlide(snowPlowRadarInfo = radarViewModel.getSnowPlowRadarData()))
    }
}

/**
 * Does nothing while no time is selected. Otherwise the marker move waits on waitOnValues and then
 * checkView.
 */
private fun updateScrubberTime(
    selectedIndexDelegate: State<ScrubberOffsetDateTime?>,
    customView: ScrubberView
) {
    selectedIndexDelegate.value?.let {
        customView.waitOnValues {
            checkAndUpdateTimeline(customView, it)
        }
    }
}

/**
 * Moves the scrubber marker only after checkView lets the update through.
 */
private fun checkAndUpdateTimeline(
    customView: ScrubberView,
    scrubberTime: ScrubberOffsetDateTime
) {
    customView.checkView {
        updateTimelineView(customView, scrubberTime)
    }
}

private fun sheetVisibleHeight(
    bottomSheetState: BottomSheetState<*>
): Dp = bottomSheetState.sheetVisibleHeightDp

/**
 * Moves the scrubber's timeline marker to the selected time.
 */
private fun updateTimelineView(customView: ScrubberView, scrubberTime: ScrubberOffsetDateTime) {
    customView.updateTimeline(scrubberTime.time)
}
