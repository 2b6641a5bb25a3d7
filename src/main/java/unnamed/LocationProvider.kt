/*
 * Keeps a cached GpsLocation and a last Location from fused location updates, and answers
 * last-known-location requests. findLastKnownLocation checks permissions, then suspends in
 * requestLocationUpdate until the pending callback resumes it or the caller is cancelled. If
 * lastLocation is still null after that, it scans the gps and network providers for the newest
 * fix. Both handleLocationResult and findLastKnownLocation write lastLocation, so it holds
 * whichever of them wrote last.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.elletec.radargraph.domain.location.GpsLocation

class LocationProvider(
    val context: Context,
    val locationManager: LocationManager,
    val dataSource: LocationDataSource,
    val fusedLocationClient: FusedLocationClient
) : DeviceLocationProvider {
    var cachedGpsLocation: GpsLocation? = null
    var lastLocation: Location? = null

    val locationCallback = LocationUpdateCallback(this)

    /**
     * A null result and an empty location list both end as a failure. The empty case is thrown as
     * FailureException and caught into Outcome.failure, so the cache then gets the fixed default.
     */
    fun handleLocationResult(locationResult: LocationResult?) {
        val gpsResult = try {
            if (locationResult == null) {
                Failure(AppError(6))
            } else {
                val location = locationResult.locations.lastOrNull()
                    ?: throw FailureException(NullPointerException())
                Success(GpsLocation(location.latitude.toFloat(), location.longitude.toFloat()))
            }
        } catch (bo: FailureException) {
            Outcome.failure(bo.error)
        }
        // Without a location, fall back to a fixed default position.
        cachedGpsLocation = when (gpsResult) {
            is Failure -> GpsLocation(52.11f, 5.18056f)
            is Success -> gpsResult.value
        }
        // Repeats the same choice of the last list entry, this time to keep the raw Location that
        // findLastKnownLocation returns.
        val locationResult2 = try {
            if (locationResult == null) {
                Failure(AppError(6))
            } else {
                val location = locationResult.locations.lastOrNull()
                    ?: throw FailureException(NullPointerException())
                Success(location)
            }
        } catch (bo: FailureException) {
            Outcome.failure(bo.error)
        }
        lastLocation = locationResult2.getOrNull()
    }

    override suspend fun findLastKnownLocation(): Location? {
        // Returns null unless both coarse and fine location permissions are granted, and then no
        // update is requested.
        if (context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0 || context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
            return null
        }
        requestLocationUpdate()
        lastLocation?.let { return it }
        var bestResult: Location? = null
        // Keeps the fix with the largest getTime: a gps fix at 1000 and a network fix at 2000
        // leave the network fix. Disabled providers, null fixes and providers that throw
        // SecurityException are skipped.
        for (provider in arrayOf("gps", "network")) {
            if (locationManager.isProviderEnabled(provider)) {
                try {
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null && (bestResult == null || location.getTime() > bestResult.getTime())) {
                        bestResult = location
                    }
                } catch (e: SecurityException) {
                }
            }
        }
        // An empty scan leaves any earlier lastLocation in place.
        if (bestResult != null) {
            lastLocation = bestResult
        }
        return bestResult
    }

    override suspend fun requestLocationUpdate(): Any? {
        val request = LocationRequest.Builder(1000L).setPriority(102).b(300000L).c(120000L).build()
        val looper = Looper.getMainLooper()
        return suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
            val callback = PendingLocationCallback(this@LocationProvider, continuation)
            fusedLocationClient.requestLocationUpdates(request, callback, looper)
            // Removes the callback when the waiting caller is cancelled, so the updates stop with
            // it.
            continuation.invokeOnCancellation {
                fusedLocationClient.removeLocationUpdates(callback)
            }
        }
    }

    companion object
}
