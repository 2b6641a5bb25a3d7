/*
 * Draws the today screen's zoom radar card and connects it to location permission and lifecycle
 * handling. The ZoomRadarLayout overload that takes an Activity and a Lifecycle owns the
 * permission-dialog flag, a permission launcher and a lifecycle observer, then hands drawing to
 * the second overload, which stacks the radar, the location button and a loading spinner. Taps on
 * the location button go through handleZoomLocationClick, which may refresh the GPS status, set a
 * forced GPS update or raise the settings dialog. The dialog flag is shared state: while it is
 * true the dialog is drawn and the location button is hidden. PromotionOffersSection is a small
 * padded wrapper around the promotion offers widget.
 */
package nl.elletec.buienradar.ui.today.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.zoom.ZoomViewModel
import nl.elletec.buienradar.ui.zoom.model.ZoomLocationButtonType
import nl.elletec.buienradar.ui.zoom.model.ZoomRadarDisplay
import nl.elletec.buienradar.utils.compose.HorizontalSpacer
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.RadarViewType
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.view.RadarView
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import timber.log.Timber

/**
 * Stateful entry point for the zoom card. It keeps the dialog flag, the permission launcher and
 * the lifecycle observer here, so the inner overload only has to read state and report clicks.
 */
@Composable
fun ZoomRadarLayout(
    modifier: Modifier,
    activity: Activity?,
    state: RadarState,
    lifecycle: Lifecycle,
    location: Location?,
    zoomRadarDisplay: ZoomRadarDisplay?,
    customView: ZoomRadarView?,
    locationViewModel: LocationViewModel,
    radarViewModel: RadarViewModel,
    zoomViewModel: ZoomViewModel
) {
    // Remembered across recompositions. handleZoomLocationClick sets it for NO_PERMISSION and each
    // dialog exit clears it, so one flag decides both whether the dialog shows and whether the
    // location button hides.
    val gpsPermissionDialogVisible = remember { mutableStateOf(false) }
    // This is a delegated read of the status state, so a status change recomposes this layout and
    // the next click lambda captures the fresh value.
    val status by locationViewModel.getCurrentLocationStatusAsState()
    // A denied permission does nothing. On grant, the callback counts the ask attempt and
    // refreshes the GPS status in zoom mode before it touches the custom view.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            locationViewModel.increaseGpsPermissionAskAttempts()
            locationViewModel.updateGpsLocationStatus(activity, MapMode.ZOOM)
            // Without a custom view there are no coordinates to pass on, so only the status is
            // refreshed.
            if (customView == null) return@rememberLauncherForActivityResult
            // Lat and lon become null when the view's accessor is null. The last argument tells
            // the zoom view model whether the view's current location counts as the accessor's
            // zoom GPS location.
            zoomViewModel.updateLocation(
                context = null,
                customView.locationCrewAccessor?.lat,
                customView.locationCrewAccessor?.lon,
                customView.currentLocation.isZoomGpsLocation(customView.locationCrewAccessor?.location)
            )
        }
    }
    // Keyed on lifecycle and customView, so the observer is recreated when the view changes and
    // keeps the activity from the composition that created it. Removing it in onDispose stops a
    // replaced lifecycle from getting two observers.
    DisposableEffect(lifecycle, customView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // On resume the view restarts, the GPS status is read again in zoom mode, and the
                // radar view model is told the home screen is not showing the regular radar.
                Lifecycle.Event.ON_RESUME -> {
                    if (customView != null) Timber.d("JB_STATE:: ${customView.hashCode()} ON_RESUME")
                    customView?.onZoomResume()
                    locationViewModel.updateGpsLocationStatus(activity, MapMode.ZOOM)
                    radarViewModel.setHomeShowingRegularRadar(false)
                }
                // Pause and stop both forward to the view. Start, create, destroy and any only
                // log.
                Lifecycle.Event.ON_PAUSE -> {
                    if (customView != null) Timber.d("JB_STATE:: ${customView.hashCode()} ON_PAUSE")
                    customView?.onZoomPause()
                }
                Lifecycle.Event.ON_START -> {
                    if (customView != null) Timber.d("JB_STATE:: ${customView.hashCode()} ON_START")
                }
                Lifecycle.Event.ON_STOP -> {
                    if (customView != null) Timber.d("JB_STATE:: ${customView.hashCode()} ON_STOP")
                    customView?.onZoomStop()
                }
                Lifecycle.Event.ON_CREATE -> {
                    if (customView != null) Timber.d("JB_STATE:: ${customView.hashCode()} ON_CREATE")
                }
                Lifecycle.Event.ON_DESTROY -> {
                    if (customView != null) Timber.d("JB_STATE:: ${customView.hashCode()} ON_DESTROY")
                }
                Lifecycle.Event.ON_ANY -> {
                    if (customView != null) Timber.d("JB_STATE:: ${customView.hashCode()} ON_ANY")
                }
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // The click lambda is rebuilt on each recomposition and captures the current status and
    // display. zoomRadarDisplay is unwrapped with !! when the click runs, not when the layout
    // composes.
    ZoomRadarLayout(
        modifier = modifier,
        locationViewModel = locationViewModel,
        radarViewModel = radarViewModel,
        zoomViewModel = zoomViewModel,
        state = state,
        location = location,
        customView = customView,
        zoomRadarDisplay = zoomRadarDisplay,
        isGpsPermissionDialogVisible = gpsPermissionDialogVisible,
        zoomLocation = {
            handleZoomLocationClick(
                activity,
                locationViewModel,
                status,
                zoomRadarDisplay!!,
                zoomViewModel,
                gpsPermissionDialogVisible
            )
        }
    )
    // The dialog is shown with forceShow and each of its three exits clears the flag. The dismiss
    // path clears it only through the callback handed to requestPermissionLauncher.
    if (gpsPermissionDialogVisible.value) {
        PermissionRequestDialog(
            title = stringResource(id = R.string.zoom_radar_card_gps_permission_dialog_title),
            message = stringResource(id = R.string.zoom_radar_card_gps_permission_dialog_text),
            positiveButtonText = stringResource(id = R.string.open_settings),
            negativeButtonText = stringResource(id = R.string.cancel),
            forceShow = true,
            onPositiveClick = {
                launchAppSettings(activity)
                if (activity != null) locationViewModel.increaseGpsPermissionAskAttempts()
                gpsPermissionDialogVisible.value = false
            },
            onNegativeClick = {
                gpsPermissionDialogVisible.value = false
            },
            onDismissClick = {
                requestPermissionLauncher(
                    activity,
                    permissionLauncher,
                    locationViewModel
                ) { gpsPermissionDialogVisible.value = false }
            }
        ).invoke()
    }
}

/**
 * The status passed in was captured at composition and may be out of date. With an activity, the
 * handler first reads a one-time GPS status. If that differs, it only stores the new status and
 * returns, and the button type is acted on at a later click. For example, if NO_PERMISSION was
 * captured but the one-time read returns another status, the status is updated and no dialog
 * appears.
 */
private fun handleZoomLocationClick(
    activity: Activity?,
    locationViewModel: LocationViewModel,
    status: CurrentLocationStatus?,
    zoomRadarDisplay: ZoomRadarDisplay,
    zoomViewModel: ZoomViewModel,
    gpsPermissionDialogVisible: MutableState<Boolean>
) {
    if (activity != null) {
        val locationStatus = locationViewModel.getOneTimeGpsLocationStatus(activity)
        if (locationStatus != status) {
            locationViewModel.updateGpsLocationStatus(activity)
            return
        }
    }
    // Without an activity the status check is skipped and the button type decides alone. GPS needs
    // nothing, OTHER_LOCATION sets the zoom view model's forceGpsLocationUpdate flag, and
    // NO_PERMISSION raises the settings dialog.
    when (zoomRadarDisplay.zoomLocationButtonDisplay.zoomLocationButtonType) {
        ZoomLocationButtonType.GPS -> {
            doNothing
        }
        ZoomLocationButtonType.OTHER_LOCATION -> {
            zoomViewModel.forceGpsLocationUpdate = true
        }
        ZoomLocationButtonType.NO_PERMISSION -> {
            gpsPermissionDialogVisible.value = true
        }
    }
}

/**
 * Overload without side-effect setup. The Box draws later children on top: first the radar, then
 * the location button, then the spinner.
 */
@Composable
fun ZoomRadarLayout(
    modifier: Modifier,
    state: RadarState,
    location: Location?,
    customView: ZoomRadarView?,
    zoomRadarDisplay: ZoomRadarDisplay?,
    locationViewModel: LocationViewModel,
    radarViewModel: RadarViewModel,
    zoomViewModel: ZoomViewModel,
    isGpsPermissionDialogVisible: MutableState<Boolean>,
    zoomLocation: () -> Unit
) {
    Box(
        modifier = modifier,
    ) {
        // The SelectedRadarViewModel comes from viewModel() here rather than as a parameter, so it
        // is scoped to the surrounding ViewModelStoreOwner.
        ZoomRadarComposable(
            modifier = Modifier,
            radarViewModel = radarViewModel,
            zoomViewModel = zoomViewModel,
            locationViewModel = locationViewModel,
            selectedRadarViewModel = viewModel(),
            location = location,
            radarState = state,
        )
        // The location button is left out while the permission dialog is visible.
        if (!isGpsPermissionDialogVisible.value) {
            ZoomLocationButton(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = BRTheme.dimens.small,
                        bottom = BRTheme.dimens.small
                    ),
                locationViewModel = locationViewModel,
                zoomViewModel = zoomViewModel,
                zoomLocation = zoomLocation
            )
        }
        // The loading flag is pushed into the view model during composition. The spinner check
        // below therefore uses the display's flag when a display exists, and otherwise whatever
        // value the view model last held.
        zoomRadarDisplay?.let {
            zoomViewModel.setLoading(it.isLoading)
        }
        // The spinner appears only in the ZOOM radar state, anchored bottom centre inside a
        // full-size box.
        if ((zoomViewModel.isLoading()) && state == ZOOM) {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
        // Runs on every recomposition: the view model takes the view's current location and the
        // view receives the view model.
        customView?.let {
            zoomViewModel.currentLocation = it.currentLocation
            it.setViewModel(zoomViewModel)
        }
    }
}

@Composable
private fun ZoomLocationButton(
    modifier: Modifier,
    locationViewModel: LocationViewModel,
    zoomViewModel: ZoomViewModel,
    zoomLocation: () -> Unit
) {
    // observeAsState starts from the LiveData's current value, so the null branch covers the time
    // before any zoom location has been set.
    zoomViewModel.location.observeAsState().value.let {
        when (it) {
            null -> {
                ZoomLocationButton(
                    modifier = modifier,
                    zoomLocationButtonDisplay = null
                ) {
                    // An activity is passed only when the status is NO_PERMISSION, so other
                    // statuses are updated with null.
                    val status = locationViewModel.getCurrentLocationStatus()
                    var activity = if (status == CurrentLocationStatus.NO_PERMISSION) {
                        LocalContext.current as? Activity
                    } else null
                    locationViewModel.updateGpsLocationStatus(activity)
                }
            }
            else -> {
                // Once a location exists, the button is drawn only when its display asks for it,
                // and its click goes to the caller's zoomLocation.
                if (it.zoomLocationButtonDisplay.shouldShowZoomLocationButton) {
                    ZoomLocationButton(
                        modifier = modifier,
                        zoomLocationButtonDisplay = it.zoomLocationButtonDisplay
                    ) {
                        zoomLocation()
                    }
                }
            }
        }
    }
}

/**
 * Adds small horizontal and extra-small vertical padding and passes both callbacks through
 * unchanged: the Int one for an offer click and the String one for the more action.
 */
@Composable
fun PromotionOffersSection(
    display: PromotionOffersDisplay,
    onPromotionOffersClick: (Int) -> Unit,
    onPromotionOffersMoreClick: (String) -> Unit
) {
    WidgetPromotionOffers(
        modifier = Modifier.padding(
            horizontal = BRTheme.dimens.small,
            vertical = BRTheme.dimens.xxSmall,
        ),
        display = display,
        onPromotionOfferClick = onPromotionOffersClick,
        onPromotionOffersMoreClick = onPromotionOffersMoreClick
    )
}
