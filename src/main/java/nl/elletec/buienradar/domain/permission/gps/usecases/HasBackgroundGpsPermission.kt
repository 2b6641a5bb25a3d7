/*
 * Reads whether background GPS permission is granted from GpsRepository, not from
 * GpsPermissionRepository, and needs no activity.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository

class HasBackgroundGpsPermission @Inject constructor(
    private val gpsPermissionRepository: GpsRepository
) {
    operator fun invoke() = gpsPermissionRepository.hasBackgroundGpsPermission()
}
