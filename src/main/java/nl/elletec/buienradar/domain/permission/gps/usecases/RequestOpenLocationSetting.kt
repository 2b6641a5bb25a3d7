/*
 * Forwards opening the location settings screen to the GPS permission repository.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository

/**
 * Use case to open the Location Setting screen.
 */
class RequestOpenLocationSetting @Inject constructor(
    private val gpsPermissionRepository: GpsPermissionRepository
) {
    /**
     * Not suspending and returns nothing, so callers get no outcome from the settings screen.
     */
    operator fun invoke(activity: Activity) {
        gpsPermissionRepository.requestGoToLocationSetting(activity)
    }
}
