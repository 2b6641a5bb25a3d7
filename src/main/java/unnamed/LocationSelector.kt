/*
 * Applies a location choice to a LocationStatusViewModel in one of three modes picked by selector.
 * Mode 0 saves the given location as it is. The other modes first wait for any pending job, then
 * read the current location from the source. They save it only when it differs from the live
 * value, and always push it into selectedLocation. The last mode first tries a short GPS fix when
 * the location is a GPS one, permission is granted and location services are on.
 */
package unnamed

import android.location.LocationManager

import nl.elletec.radargraph.domain.location.GpsLocation
import nl.elletec.radargraph.domain.location.Location

/**
 * selector picks the branch in invoke, and util is read only by branch 0.
 */
class LocationSelector(
    private val selector: Int,
    val cur: LocationStatusViewModel,
    private var util: Location?,
) {

    suspend fun invoke() {
        when (selector) {
            0 -> {
                val option = util

                cur.selectionStore.save(option)
                AppLogger.instance.debug("selectedLocation 1: $option")
            }

            1 -> {
                val mutableLiveData = cur.selectedLocation
                // Joining pendingJob first makes the following read see whatever that job was
                // updating; a null job means there is nothing to wait for.
                cur.pendingJob?.join()
                val option = cur.currentLocationSource.getCurrentLocation()

                AppLogger.instance.debug("selectedLocation 2: $option")

                // The save is skipped when the value is unchanged, but update below still runs on
                // every call.
                if (!ObjectsUtil.areEqual(option, mutableLiveData.getValue())) {
                    cur.selectionStore.save(option)
                }
                mutableLiveData.update(option)
            }

            else -> {
                val StatusViewModel = cur.selectedLocation
                cur.pendingJob?.join()
                val option = cur.currentLocationSource.getCurrentLocation()

                AppLogger.instance.debug("selectedLocation 2: $option")

                if (option.isGpsLocation() && cur.permissionChecker.hasPermission()) {
                    val locationManager: LocationManager =
                        (cur.locationServices.instance as LocationTracker).locationManager
                    if (locationManager.isLocationEnabled) {
                        // The request time is stored on the view model before the wait starts.
                        cur.lastLocationRequest = System.currentTimeMillis()
                        // Waits up to two seconds for a GPS fix
                        val located = TimeoutUtils.runWithTimeout(
                            2000L,
                            LocationWaiter(cur, null, 1),
                        ) as Boolean?
                        if (located == true) {
                            // A result that is null or false skips the GPS read and falls through
                            // to the same save-and-update path as mode 1.
                            val gpsLocation: GpsLocation? =
                                (cur.gpsTracker.instance as LocationTracker).lastGpsLocation
                            if (gpsLocation != null) {
                                val lat = gpsLocation.lat
                                val lon = gpsLocation.lon
                                // When applyGpsLocation returns true, the method returns without
                                // saving or updating option; a false result falls back to the
                                // current-location path.
                                if (cur.applyGpsLocation(lat, lon)) {
                                    return
                                }
                            }
                        }
                    }
                }

                if (!ObjectsUtil.areEqual(option, StatusViewModel.getValue())) {
                    cur.selectionStore.save(option)
                }
                StatusViewModel.update(option)
            }
        }
    }
}
