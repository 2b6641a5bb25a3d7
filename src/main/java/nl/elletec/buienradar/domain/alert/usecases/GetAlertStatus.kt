/*
 * Decides which permission, if any, keeps the given alerts from working, then stores whether a
 * problem was found in the repository. HasAlertError can later read that flag without needing the
 * activity.
 */
package nl.elletec.buienradar.domain.alert.usecases

import android.app.Activity

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.permission.gps.usecases.BackgroundGpsPermissionDenied
import nl.elletec.buienradar.domain.permission.gps.usecases.GpsPermissionDenied
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission

class GetAlertStatus @Inject constructor(
    private val hasGpsPermission: HasGpsPermission,
    private val hasBackgroundGpsPermission: HasBackgroundGpsPermission,
    private val hasPushPermission: HasPushPermission,
    private val alertRepository: AlertRepository,
    private val backgroundGpsPermissionDenied: BackgroundGpsPermissionDenied,
    private val gpsPermissionDenied: GpsPermissionDenied,
) {
    operator fun invoke(activity: Activity, alerts: List<Alert>): AlertStatus {
        // Only active alerts that follow the device location need GPS; inactive or fixed-location
        // alerts need only push permission.
        val hasDynamicAlert = alerts.any {
            it.isActive && it.location is AlertLocation.Dynamic
        }
        // Branch order matters: permanent denials first, then push, then foreground before
        // background location. For example, an active dynamic alert with neither location
        // permission and no permanent denial yields NO_LOCATION_PERMISSION.
        val status = when {
            hasDynamicAlert && !hasBackgroundGpsPermission() && backgroundGpsPermissionDenied(activity) -> {
                AlertStatus.BACKGROUND_LOCATION_DENIED_PERMANENTLY
            }
            hasDynamicAlert && !hasGpsPermission() && gpsPermissionDenied(activity) -> {
                AlertStatus.FOREGROUND_LOCATION_DENIED_PERMANENTLY
            }
            // Any alert, even an inactive one, needs push permission; an empty list skips this
            // check and ends VALID.
            alerts.isNotEmpty() && !hasPushPermission() -> {
                AlertStatus.NO_PUSH_PERMISSION
            }
            hasDynamicAlert && !hasGpsPermission() -> {
                AlertStatus.NO_LOCATION_PERMISSION
            }
            hasDynamicAlert && !hasBackgroundGpsPermission() -> {
                AlertStatus.NO_BACKGROUND_LOCATION
            }
            else -> {
                AlertStatus.VALID
            }
        }

        // Written on every call, so a valid or empty list clears an earlier error flag.
        alertRepository.setCachedAlertError(status != AlertStatus.VALID)

        return status
    }
}
