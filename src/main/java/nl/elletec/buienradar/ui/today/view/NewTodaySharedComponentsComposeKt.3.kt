package nl.elletec.buienradar.ui.today.view

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.morfly.compose.bottomsheet.material3.BottomSheetState
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRPullToRefreshIndicator
import nl.elletec.buienradar.domain.analytics.models.TodaySearchClicked
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.location.locationbar.view.LocationBarViewCompose
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.zoom.ZoomViewModel
import nl.elletec.radargraph.domain.radar.enums.RadarViewType
import nl.elletec.radargraph.ui.view.radar.model.BackgroundDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.model.ZoomButtonDisplay
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel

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
    onZoomClick: (ZoomButtonDisplay?) -> Unit,
    onBlockedTimeSpanClick: () -> Unit
) {
    // Both sheet values are derived state, so reading them here recomposes only when the sheet
    // actually moves or resizes.
    val offsetSheet = remember { derivedStateOf { sheetState.offsetSheetState() } }
    val screenHeightSheet = remember { derivedStateOf { sheetState.layoutSheetHeightDp() } }
    // This is the visible space above the sheet. With a layout height of 800 and a sheet offset of
    // 300, the refresh box is 500 tall.
    val sheetTopOffset by remember(offsetSheet.value, screenHeightSheet.value) {
        derivedStateOf { screenHeightSheet.value - offsetSheet.value }
    }
    val radarViewType = radarViewModel.radarViewType.observeAsState(RadarViewType.REGULAR).value
    var isRefreshing by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()

    // isRefreshing goes true before the coroutine starts and goes false only after both suspend
    // calls return. The indicator therefore covers the whole refresh.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            coroutineScope.launch {
                // The radar refresh starts only after the today refresh has returned, because the
                // two calls run one after the other.
                todayViewModel.refresh()
                radarViewModel.refresh()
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
        Box(
            modifier = Modifier
                .matchParentSize()
                .verticalScroll(rememberScrollState())
        ) {
            val backgroundModel = radarViewModel.background.observeAsState().value
            val radarModel = radarViewModel.radarModel.observeAsState().value
            val location = locationViewModel.location.observeAsState().value
            val locationHeaderModel = locationBarViewModel.locationBarData.observeAsState().value
            // The colored background, and the padding that goes with it, apply only when a
            // background color exists and the radar model is neither an error nor unavailable.
            val hasBackground = backgroundModel?.background is BackgroundDisplay.WithBackgroundColor &&
                    radarModel !is RadarFrameModel.Error &&
                    radarModel !is RadarFrameModel.NoRadarAvailable

            val topPadding = if (hasBackground) BRTheme.dimens.xxxxLarge else 0.dp
            val bottomPadding = if (hasBackground) BRTheme.dimens.large else 0.dp

            val selectedIndex = scrubberViewModel.selectedIndex.observeAsState()

            // This reruns on every scrubber selection change. Clearing the selection while snipped
            // frames exist stops the looper.
            LaunchedEffect(selectedIndex.value) {
                if (selectedIndex.value == null && radarViewModel.checkHasSnippedFrames()) {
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

            // RadarState is rebuilt only when one of these three inputs changes. Other
            // recompositions reuse the same instance.
            val radarState = remember(radarModel, backgroundModel, radarViewType) {
                RadarState(radarModel, backgroundModel, radarViewType)
            }

            RadarComposable(
                modifier = radarModifier,
                radarViewModel = radarViewModel,
                zoomViewModel = zoomViewModel,
                locationViewModel = locationViewModel,
                selectedRadarViewModel = selectedRadarViewModel,
                location = location,
                radarState = radarState
            )

            if (radarViewType == RadarViewType.ZOOM) {
                Image(
                    painter = painterResource(id = R.drawable.ic_locator_white),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )

                // This is registered only while in zoom view. Back then returns to the regular
                // radar instead of leaving the screen.
                BackHandler {
                    radarViewModel.setRadarViewType(RadarViewType.REGULAR)
                }
            }

            // The sheet follows the view type. The regular view brings it back to its partial
            // position, and zoom collapses it so the map is uncovered.
            LaunchedEffect(key1 = radarViewType) {
                if (radarViewType == RadarViewType.REGULAR) {
                    sheetState.partialAnimateTo()
                } else {
                    sheetState.collapse()
                }
            }

            // The whole overlay, including the location bar, is composed only once the buttons are
            // non-null.
            radarViewModel.buttons.observeAsState().value?.let { buttons ->
                if (radarModel !is RadarFrameModel.NoRadarAvailable) {
                    // rememberUpdatedState lets the click modifier always call the latest
                    // onRadarPickerClick. The legend is hidden before the picker opens.
                    val onRadarClick = rememberUpdatedState {
                        isLegendShownState.value = false
                        onRadarPickerClick()
                    }
                    RadarButtonCompose(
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
                // Location search always opens. The analytics event is sent only when a location
                // is already known.
                val onLocationClick = {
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
                    LocationBarViewCompose(
                        Modifier.padding(start = BRTheme.dimens.small),
                        locationHeaderModel,
                        currentWeatherBarModel,
                        onLocationClick
                    )
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The frame time is shown only for an actual radar frame, not for error or
                        // empty states.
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
                                textType = TextType.BOLD
                            )
                        }

                        // The same state object goes to both the location card and the buttons
                        // layout, so either one can open or close the zoom card.
                        val isZoomOpen = remember {
                            mutableStateOf(false)
                        }

                        if (radarViewType == RadarViewType.ZOOM) {
                            AnimatedLocationCard(
                                modifier = Modifier.align(Alignment.TopCenter),
                                locationViewModel = locationViewModel,
                                zoomViewModel = zoomViewModel,
                                state = isZoomOpen
                            )
                        }

                        todayButtonsLayout(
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
                            isLegendShown = isLegendShownState,
                            isZoomOpen = isZoomOpen,
                            onZoomClick = onZoomButtonClick.value(),
                            onBlockedTimeSpanClick = onBlockedTimeSpanClick
                        )
                    }
                }
            }

            val currentOrientation = LocalConfiguration.current.orientation
            // Without a key, this holds the orientation from the first composition. A rotation
            // changes it only if this composition is recreated.
            val isPortraitMode = remember {
                mutableStateOf(currentOrientation == Configuration.ORIENTATION_PORTRAIT)
            }

            // The snippet is shown only for a real frame, in portrait, in the regular view, and
            // when the view model allows it. The view type is read straight from the LiveData, not
            // from the observed state.
            LaunchedEffect(radarModel) {
                if (radarModel is RadarFrameModel.Frame) {
                    val showSnippet = todayViewModel.shouldShowTodaySnippet() &&
                            radarViewModel.radarViewType.value == RadarViewType.REGULAR
                    if (isPortraitMode.value && showSnippet) {
                        // The snippet is set before the sheet animates, so it is in place when the
                        // sheet reaches its partial position.
                        todayViewModel.setAnimatedSnippetByState()
                        sheetState.partialAnimateTo()
                    }
                }
            }
        }
    }
}
