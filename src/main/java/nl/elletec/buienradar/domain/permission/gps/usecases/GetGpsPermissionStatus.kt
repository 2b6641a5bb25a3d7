/*
 * Collects every GPS problem for an activity into one list by combining permission grant checks,
 * denial checks and location-service state. The five checks run independently in a fixed order, so
 * one underlying condition can add several entries, and the permanently denied entries always come
 * first.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases

import android.app.Activity
import javax.inject.Inject
import nl.elletec.buienradar.domain.permission.gps.status.GpsPermissionStatus

class GetGpsPermissionStatus @Inject constructor(
    private val hasGpsPermission: HasGpsPermission,
    private val hasBackgroundGpsPermission: HasBackgroundGpsPermission,
    private val backgroundGpsPermissionDenied: BackgroundGpsPermissionDenied,
    private val gpsPermissionDenied: GpsPermissionDenied,
    private val hasLocationService: HasLocationService,
) {
    operator fun invoke(activity: Activity): List<GpsPermissionStatus> {
        val permissionStatus = mutableListOf<GpsPermissionStatus>()

        // Example: with background permission not granted and denial reported, the list gets
        // BACKGROUND_LOCATION_DENIED_PERMANENTLY here and NO_BACKGROUND_LOCATION further down.
        if (!hasBackgroundGpsPermission() && backgroundGpsPermissionDenied(activity)) {
            permissionStatus.add(GpsPermissionStatus.BACKGROUND_LOCATION_DENIED_PERMANENTLY)
        }

        if (!hasGpsPermission() && gpsPermissionDenied(activity)) {
            permissionStatus.add(GpsPermissionStatus.FOREGROUND_LOCATION_DENIED_PERMANENTLY)
        }

        if (!hasLocationService()) {
            permissionStatus.add(GpsPermissionStatus.NO_LOCATION_SERVICE)
        }

        if (!hasGpsPermission()) {
            permissionStatus.add(GpsPermissionStatus.NO_LOCATION_PERMISSION)
        }

        if (!hasBackgroundGpsPermission()) {
            permissionStatus.add(GpsPermissionStatus.NO_BACKGROUND_LOCATION)
        }

        // VALID is added only when no check added anything, so it never shares the list with
        // another status.
        if (permissionStatus.isEmpty()) {
            permissionStatus.add(GpsPermissionStatus.VALID)
        }

        return permissionStatus
    }
}
