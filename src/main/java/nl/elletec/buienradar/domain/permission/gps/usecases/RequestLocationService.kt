package nl.elletec.buienradar.domain.permission.gps.usecases

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository

/**
 * Use case for requesting the location to be enabled from the [GpsPermissionRepository].
 */
class RequestLocationService @Inject constructor(
    private val gpsPermissionRepository: GpsPermissionRepository
) {
    /**
     * Suspends while the repository handles the request and passes its result through unchanged.
     */
    suspend operator fun invoke(activity: Activity) =
        gpsPermissionRepository.requestLocationServiceEnabled(activity)
}
