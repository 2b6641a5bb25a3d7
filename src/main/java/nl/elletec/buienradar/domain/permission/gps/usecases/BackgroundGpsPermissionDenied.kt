/*
 * Reports whether background GPS permission was denied for the given activity by delegating to the
 * permission repository.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository

class BackgroundGpsPermissionDenied @Inject constructor(
    private val gpsPermissionRepository: GpsPermissionRepository
) {
    operator fun invoke(activity: Activity) =
        gpsPermissionRepository.backgroundGpsPermissionDenied(activity)
}
