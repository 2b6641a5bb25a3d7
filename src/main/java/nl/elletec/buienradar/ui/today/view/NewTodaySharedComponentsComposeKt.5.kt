package nl.elletec.buienradar.ui.today.view

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.zoom.ZoomViewModel
import nl.elletec.buienradar.ui.zoom.model.ZoomLocationButtonType
import nl.elletec.buienradar.ui.zoom.model.ZoomRadarDisplay
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay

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
            textType = TextType.BOLD,
            color = colorResource(R.color.buienradar_blue),
            maxLines = 2,
        )
        Icon(
            painter = painterResource(R.drawable.ic_cancel_white),
            contentDescription = stringResource(R.string.close_accessibility),
            modifier = Modifier.noRippleClickable {
                // Only the close icon is clickable, without a ripple.
                onSpecialPromotionBannerClose(todayViewModel, text, analyticsViewModel)
            },
            tint = colorResource(R.color.buienradar_blue),
        )
    }
}

@Composable
private fun ZoomLocationButton(
    modifier: Modifier,
    locationViewModel: LocationViewModel,
    zoomViewModel: ZoomViewModel,
) {
    // Until the zoom location has a value this composable returns early and draws nothing.
    val locationState = zoomViewModel.location.observeAsState().value ?: return

    val gpsLocation = locationViewModel.foregroundGpsLocationStatus.observeAsState().value

    // Without a usable GPS location the zoom button state may be outdated
    LaunchedEffect(key1 = gpsLocation) {
        // A null status, before the first emission, also triggers a refresh.
        if (gpsLocation != CurrentLocationStatus.OK) {
            zoomViewModel.refreshZoomButtonStatus()
        }
    }

    // Kept across recompositions so the dialog stays open until its own code clears the flag.
    val showDialog = remember { mutableStateOf(false) }

    val activity = LocalContext.current.getActivity()

    // Keyed on location state, activity and GPS status, so the click handler is rebuilt with
    // current values whenever they change; showDialog is remembered state and does not need to be
    // a key.
    val zoomLocationClick: () -> Unit = remember(locationState, activity, gpsLocation) {
        zoomLocationButtonClick(
            activity, locationViewModel, gpsLocation, locationState, zoomViewModel, showDialog
        )
    }

    if (showDialog.value) {
        showLocationPermissionDialog(zoomViewModel, locationViewModel, showDialog)
    }

    // Only the no-permission state dims the icon; both location types use the default colour.
    val colorStyle = when (locationState.zoomLocationButtonDisplay.zoomLocationButtonType) {
        ZoomLocationButtonType.GPS -> BRTheme.colors.textDefault
        ZoomLocationButtonType.OTHER_LOCATION -> BRTheme.colors.textDefault
        ZoomLocationButtonType.NO_PERMISSION -> BRTheme.colors.buttonSwitchBackgroundInactive
    }

    CircleSurfaceButton(modifier = modifier.size(BRTheme.dimens.xxLarge), onClick = { zoomLocationClick() }) {
        Icon(
            painter = painterResource(locationState.zoomLocationButtonDisplay.icon),
            contentDescription = null,
            tint = colorStyle,
        )
    }
}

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
            // Icon and title are each optional and left out when null; the dropdown triangle is
            // always shown.
            if (buttonDisplay.radarButtonIcon != null) {
                Image(
                    painterResource(buttonDisplay.radarButtonIcon!!), contentDescription = "", modifier = Modifier.size(
                        BRTheme.dimens.small
                    )
                )
            }
            if (buttonDisplay.radarButtonTitle != null) {
                TextRegularBody(
                    text = stringResource(buttonDisplay.radarButtonTitle!!), textType = TextType.BOLD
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
 * Builds the handler only; nothing runs until the returned lambda is invoked. Without permission
 * the click resolves the permission state, otherwise it moves to the next zoom location.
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
        when (locationViewModel.getPermission(activity, gpsLocation)) {
            // No action is taken for this permission state.
            PermissionType.NONE -> {
                /*NO-OP*/
            }
            PermissionType.DENIED -> {
                // Setting this flag makes the next recomposition show the permission dialog.
                showDialog.value = true
            }
            PermissionType.DISABLED -> {
                locationViewModel.openLocationSettings()
            }
            PermissionType.GRANTED -> {
                locationViewModel.startCurrentLocationUpdate()
            }
        }
    } else {
        zoomViewModel.setNextZoomLocation()
    }
}
