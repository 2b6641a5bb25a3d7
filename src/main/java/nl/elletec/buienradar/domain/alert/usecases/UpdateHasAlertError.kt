/*
 * Works out whether an alert lacks a permission it needs, and caches the answer in the alert
 * repository as a single error flag. Every alert needs push permission, while only active alerts
 * with a dynamic location also need location and background location permission.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission

class UpdateHasAlertError @Inject constructor(
    private val hasGpsPermission: HasGpsPermission,
    private val hasBackgroundGpsPermission: HasBackgroundGpsPermission,
    private val hasPushPermission: HasPushPermission,
    private val alertRepository: AlertRepository,
) {
    suspend operator fun invoke(alert: Alert) {
        // Inactive alerts and fixed-location alerts skip both location checks, so those
        // permissions are never queried for them.
        val isDynamicAlert = alert.isActive && alert.location is AlertLocation.Dynamic

        // Permissions are checked lazily, in order of priority
        val status = when {
            !hasPushPermission() -> AlertStatus.NO_PUSH_PERMISSION
            isDynamicAlert && !hasGpsPermission() -> AlertStatus.NO_LOCATION_PERMISSION
            isDynamicAlert && !hasBackgroundGpsPermission() -> AlertStatus.NO_BACKGROUND_LOCATION
            else -> AlertStatus.VALID
        }
        // Only the true or false flag is stored, so which permission is missing is not kept.
        alertRepository.setCachedAlertError(status != AlertStatus.VALID)
    }
}
