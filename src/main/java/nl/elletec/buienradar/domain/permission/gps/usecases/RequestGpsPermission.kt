package nl.elletec.buienradar.domain.permission.gps.usecases

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository

/**
 * Use case for requesting the GPS permission from the [gpsPermissionRepository].
 * After a request it also ensures background location, whatever the outcome of the request.
 */
class RequestGpsPermission @Inject constructor(
    private val gpsPermissionRepository: GpsPermissionRepository,
    private val hasGpsPermission: HasGpsPermission,
    private val ensureBackgroundLocation: EnsureBackgroundLocation,
) {
    /**
     * Returns true without prompting when permission is already held; ensureBackgroundLocation
     * then does not run.
     */
    suspend operator fun invoke(activity: Activity): Boolean =
        if (hasGpsPermission()) {
            true
        } else {
            gpsPermissionRepository.requestGpsPermission(activity)
                .also {
                    // Runs after every request, granted or denied; the request's result is still
                    // returned.
                    ensureBackgroundLocation()
                }
        }
}
