package nl.elletec.buienradar.ui.today.view

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRAlertDialogSingleButton
import nl.elletec.buienradar.domain.analytics.models.ScrubberSlide
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus
import nl.elletec.buienradar.shared.extensions.checkView
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.shared.extensions.waitOnValues
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.zoom.ZoomViewModel
import nl.elletec.buienradar.ui.zoom.model.ZoomRadarDisplay
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.RadarViewType
import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent
import nl.elletec.radargraph.ui.view.graph.model.ScrubberOffsetDateTime
import nl.elletec.radargraph.ui.view.graph.view.GraphView
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.radar.view.RadarView
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel
import org.threeten.bp.OffsetDateTime

@Composable
private fun showLocationPermissionDialog(
    zoomViewModel: ZoomViewModel,
    locationViewModel: LocationViewModel,
    isZoomPermissionDialogVisible: MutableState<Boolean>
) {
    val status = locationViewModel.getForegroundGpsLocationStatus().observeAsState().value
    val activity = LocalContext.current.getActivity()
    // Keyed on status so the click handler always passes the latest status; until the LiveData
    // emits, status is null and a click does nothing.
    val requestPermission = remember(status) { { requestLocationPermission(activity, status, locationViewModel) } }

    // Closes the dialog only when both the foreground status and a one-time GPS check are OK. With
    // no activity or a failed check, the dialog stays open until dismissed.
    LaunchedEffect(status) {
        if (status == CurrentLocationStatus.OK) {
            if (activity?.let {
                    locationViewModel.getOneTimeGpsLocationStatus(it) == CurrentLocationStatus.OK
                } == true) {
                // Makes the next updateRadarView call with an unchanged location take the GPS
                // branch and move the map to the GPS fix.
                zoomViewModel.forceGpsLocationUpdate = true
                isZoomPermissionDialogVisible.value = false
            }
        }
    }

    BRAlertDialogSingleButton(
        title = stringResource(id = R.string.location_dialog_title),
        description = stringResource(id = R.string.location_dialog_zoom_description),
        imageLottieData = "onboarding_location_permission.json",
        actionButtonText = stringResource(id = R.string.location_dialog_open_app_setting),
        actionOnClick = remember(requestPermission) {{ invokeClickEvent(requestPermission) }},
        dismissOnClick = remember(isZoomPermissionDialogVisible) {{ hideZoomPermissionDialog(isZoomPermissionDialogVisible) }}
    )
}

private fun requestLocationPermission(
    activity: Activity?,
    status: CurrentLocationStatus?,
    locationViewModel: LocationViewModel
) {
    // Either value may be null, for example before the status LiveData has emitted; the request is
    // then skipped.
    if (activity != null && status != null) {
        locationViewModel.requestGpsPermission(activity, status)
    }
}

private fun hideZoomPermissionDialog(isZoomPermissionDialogVisible: MutableState<Boolean>) {
    isZoomPermissionDialogVisible.value = false
}

private fun retryRadar(radarViewModel: RadarViewModel) {
    radarViewModel.retry()
}

private fun updateZoomLatLon(zoomViewModel: ZoomViewModel, lat: Float, lon: Float) {
    zoomViewModel.updateLatLon(lat, lon, false)
}

private fun createRadarView(
    radarState: RadarState,
    radarViewSetup: (RadarView) -> Unit,
    display: ZoomRadarDisplay?,
    context: Context
): RadarView {
    return RadarView(context).apply {
        radarViewType = radarState.radarViewType
        // Runs after radarViewType is set, so setup code sees the final type.
        radarViewSetup(this)

        // Only the zoom view restores a zoom level; the regular view always starts with none.
        lastSeenZoomLevel = when (radarState.radarViewType) {
            RadarViewType.REGULAR -> null
            RadarViewType.ZOOM -> display?.lastSeenZoomLevel
        }
    }
}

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
        // A null value keeps what the view already shows rather than clearing it.
        if (radarState.backgroundImage != null) backgroundImage = radarState.backgroundImage
        if (radarState.data != null) {
            data = radarState.data
        }
        if (location != null) {
            this.location = location
        }

        when (radarState.radarViewType) {
            RadarViewType.ZOOM -> {
                // locationChecker holds the last location applied, so recompositions with the same
                // location do not move the map again. It is updated only after the move.
                if (location != null && location != locationChecker.value) {
                    // With no stored display, zoom level 9.0 is used.
                    lastSeenZoomLevel = display?.lastSeenZoomLevel ?: 9.0
                    // The listener is detached while the map is moved in code. Any callback from
                    // this move therefore cannot report the location again with isGpsLocation =
                    // false. It is reattached after the move.
                    locationListener = null
                    setZoomSelectedLocation(
                        location.latitude,
                        location.longitude,
                        zoomViewModel.getBoundsForLocation(location)
                    )

                    zoomViewModel.updateLatLon(
                        lat = location.latitude,
                        lon = location.longitude,
                        isGpsLocation = location.isGpsLocation
                    )

                    locationChecker.value = location
                    locationListener = { latitude, longitude ->
                        onZoomLocationChanged(zoomViewModel, latitude.toFloat(), longitude.toFloat())
                    }
                } else if (location != null && display?.forceGpsLocationUpdate == true) {
                    locationListener = null
                    locationViewModel.getGpsLocation()?.let {
                        setZoomSelectedLocation(
                            it.lat,
                            it.lon,
                            zoomViewModel.getBoundsForLocation(location)
                        )

                        zoomViewModel.updateLatLon(
                            lat = it.lat,
                            lon = it.lon,
                            isGpsLocation = true
                        )

                        locationViewModel.setSelectedLocationByLatLon(
                            lat = it.lat,
                            lon = it.lon
                        )
                    }
                    // Cleared even when no GPS fix is available, so the forced update is tried
                    // once per request.
                    zoomViewModel.forceGpsLocationUpdate = false
                    locationListener = { latitude, longitude ->
                        onZoomGpsLocationChanged(zoomViewModel, latitude.toFloat(), longitude.toFloat())
                    }
                }
            }

            RadarViewType.REGULAR -> {
                lastSeenZoomLevel = null
            }
        }
    }
}

private fun invokeClickEvent(clickEvent : () -> Unit) {
    clickEvent.invoke()
}

private fun onZoomLocationChanged(zoomViewModel: ZoomViewModel, lat: Float, lon: Float) {
    zoomViewModel.updateLatLon(lat, lon, false)
}

private fun onZoomGpsLocationChanged(zoomViewModel: ZoomViewModel, lat: Float, lon: Float) {
    zoomViewModel.updateLatLon(lat, lon, false)
}

private fun onZoomLevelChanged(
    zoomViewModel: ZoomViewModel,
    radar: SelectedRadar?,
    radarViewModel: RadarViewModel,
    zoomLevel: Double
) {
    // Stored before any switch to the regular view, so the level is kept even when the zoom view
    // is left.
    zoomViewModel.lastSeenZoomLevel = zoomLevel

    // Below the radar's minimum zoom level, fall back to the regular radar view
    when (radar?.radar) {
        Radar.RAIN_EU, Radar.RAIN_LOCATION_EU -> {
            if (zoomLevel < 4.0) {
                radarViewModel.radarViewType =
                    RadarViewType.REGULAR
            }
        }
        else -> {
            if (zoomLevel < 7.0) {
                radarViewModel.radarViewType =
                    RadarViewType.REGULAR
            }
        }
    }
}

@Composable
private fun showScrubberGraph(
    radarViewModel: RadarViewModel,
    scrubberViewModel: ScrubberViewModel,
    analyticsViewModel: AnalyticsViewModel,
    graph: Scrubber.Graph,
    height: Float
) {
    val selectedIndex = scrubberViewModel.selectedIndex.observeAsState()
    // AndroidView's factory runs only when the view is first created, so the timeline set there is
    // the one from the first composition.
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

private fun updateGraphView(graph: Scrubber.Graph, selectedIndex: State<ScrubberOffsetDateTime?>, customView: GraphView) {
    // Graph data is replaced on every update. The scrubber position is applied only when a time is
    // selected.
    customView.graph = graph.data
    selectedScrubberTime(selectedIndex)?.let {
        waitOnValues(customView) {
            applyScrubberTimeWhenReady(customView, it)
        }
    }
}

private fun onGraphTouchEvent(scrubberViewModel: ScrubberViewModel, analyticsViewModel: AnalyticsViewModel, radarViewModel: RadarViewModel, event: GraphTouchEvent) {
    scrubberViewModel.onTouchEvent(event)
    // Analytics are sent once per slide, when the finger lifts, not for every move.
    if (event is GraphTouchEvent.Up) {
        analyticsViewModel.trackEvent(ScrubberSlide(data = radarViewModel.getSnowPlowRadarData()))
    }
}

private fun setGraphTimeline(graphView: GraphView, immutableTimeLine: List<OffsetDateTime>, scrubberViewModel: ScrubberViewModel) {
    graphView.timeLine = immutableTimeLine
    // The view and the view model get the same list, so both use one timeline.
    scrubberViewModel.timeLine = immutableTimeLine
}

private fun applyScrubberTimeWhenReady(customView: GraphView, scrubberTime: ScrubberOffsetDateTime) {
    checkView(customView) {
        updateGraphTimeline(customView, scrubberTime)
    }
}

private fun createGraphView(radarViewModel: RadarViewModel, scrubberViewModel: ScrubberViewModel, analyticsViewModel: AnalyticsViewModel, immutableTimeLine : List<OffsetDateTime>, context: Context): GraphView {
    return GraphView(context).apply {
        graphPaints = BRGraphPaints(context)
        timelineListener = { event ->
            onGraphTouchEvent(scrubberViewModel, analyticsViewModel, radarViewModel, event)
        }
        // Read once when the view is created; later changes do not reach an existing view.
        graphHapticEffectEnabled = radarViewModel.isVibrationEffectEnabled

        checkView(this) {
            setGraphTimeline(this, immutableTimeLine, scrubberViewModel)
        }
    }
}

private fun updateGraphTimeline(customView: GraphView, scrubberTime: ScrubberOffsetDateTime) {
    customView.updateTimeline(scrubberTime.time)
}

private fun releaseRadarView(view: RadarView) {
    // The map listener is removed before pausing, so no map callbacks run against a paused view.
    view.removeMapListener()
    view.onZoomPause()
}
