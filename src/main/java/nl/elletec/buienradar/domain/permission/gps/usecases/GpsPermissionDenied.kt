/*
 * Reports whether foreground GPS permission was denied for the activity by delegating to the
 * permission repository; GetGpsPermissionStatus pairs it with the grant check.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository

class GpsPermissionDenied @Inject constructor(
    private val gpsPermissionRepository: GpsPermissionRepository
) {
    operator fun invoke(activity: Activity) =
        gpsPermissionRepository.gpsPermissionDenied(activity)
}
