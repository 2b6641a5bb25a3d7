/*
 * Turns whether the map is centred on the GPS location into the type and icon of the zoom screen's
 * location button. invoke first picks a type, checking permission and location service before the
 * GPS flag, then maps each type to exactly one drawable.
 */
package nl.elletec.buienradar.ui.zoom.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.HasLocationService
import nl.elletec.buienradar.ui.zoom.model.ZoomLocationButtonDisplay
import nl.elletec.buienradar.ui.zoom.model.ZoomLocationButtonType

class ZoomLocationButtonDisplayMapper @Inject constructor(
    private val hasGpsPermission: HasGpsPermission,
    private val hasLocationService: HasLocationService,
) {

    private fun getZoomLocationButtonType(
        isGpsLocation: Boolean,
    ): ZoomLocationButtonType = if (hasGpsPermission() && hasLocationService()) {
        when (isGpsLocation) {
            true -> ZoomLocationButtonType.GPS
            else -> ZoomLocationButtonType.OTHER_LOCATION
        }
    } else {
        ZoomLocationButtonType.NO_PERMISSION
    }

    operator fun invoke(
        isGpsLocation: Boolean,
    ): ZoomLocationButtonDisplay {
        val zoomLocationButtonType = getZoomLocationButtonType(
            isGpsLocation = isGpsLocation,
        )
        return ZoomLocationButtonDisplay(
            zoomLocationButtonType = zoomLocationButtonType,
            icon = when (zoomLocationButtonType) {
                ZoomLocationButtonType.NO_PERMISSION -> R.drawable.zoom_location_no_permission
                ZoomLocationButtonType.GPS -> R.drawable.zoom_location_gps
                ZoomLocationButtonType.OTHER_LOCATION -> R.drawable.zoom_location_other
            },
        )
    }
}
