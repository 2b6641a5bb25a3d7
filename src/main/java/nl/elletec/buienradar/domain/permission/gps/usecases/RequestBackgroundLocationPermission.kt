/*
 * Requests background GPS permission for an activity and, unless told not to, then runs
 * EnsureBackgroundLocation before returning the result of the request.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository

class RequestBackgroundLocationPermission @Inject constructor(
    private val gpsPermissionRepository: GpsPermissionRepository,
    private val ensureBackgroundLocation: EnsureBackgroundLocation,
) {
    suspend operator fun invoke(activity: Activity, ensureBackgroundLocation: Boolean = true): Boolean {
        // A null result from the repository throws NullPointerException here, so the ensure step
        // is skipped.
        val success = gpsPermissionRepository.requestBackgroundGpsPermission(activity)!!
        // The parameter shadows the field: the bare name is the flag, while this. selects the
        // injected use case.
        if (ensureBackgroundLocation) this.ensureBackgroundLocation()
        return success
    }
}
