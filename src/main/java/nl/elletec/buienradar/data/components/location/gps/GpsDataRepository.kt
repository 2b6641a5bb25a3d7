/*
 * Wraps the fused location client behind GpsRepository and keeps one cached Location that every
 * read falls back on. initGps starts periodic updates whose callback refreshes the cache, and
 * closeGps stops them. getGpsLocation and requestOneTimeGpsLocation also write the cache, while
 * getSingleLatLong only reads it, so it fails until one of the others has delivered a position.
 * Every path that yields a position first checks the location permission.
 */
package nl.elletec.buienradar.data.components.location.gps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await
import nl.elletec.buienradar.domain.location.gps.entity.GpsLocation
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository
import nl.elletec.buienradar.domain.permission.gps.exception.NoGpsPermissionException
import nl.elletec.buienradar.domain.permission.gps.exception.NoGpsProvidersEnabledException
import nl.elletec.buienradar.domain.utils.common.TResult

/**
 * The device position through the fused location client; the newest position that the updates or a
 * one-time request gave is kept for the callers that read it at once.
 */
@Singleton
class GpsDataRepository @Inject constructor(
    private val context: Context,
    private val locationManager: LocationManager,
    private val gpsMapper: GpsMapper,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
) : GpsRepository {

    /**
     * Shared cache; null until an update, a last-known read or a one-time request has given a
     * position.
     */
    private var lastLocation: Location? = null

    /**
     * initGps registers this same instance and closeGps removes it, so it must stay one object for
     * the removal to match.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a position leaves the previous cache in place.
            result.lastLocation?.let { lastLocation = it }
        }
    }

    @SuppressLint("MissingPermission")
    override fun initGps(): TResult<Unit> {
        // Permission is checked before the service, so when both are missing the failure is
        // NoGpsPermissionException.
        if (!hasGpsPermission()) return TResult.failure(NoGpsPermissionException())
        if (!hasLocationService()) return TResult.failure(NoGpsProvidersEnabledException())
        // Balanced power accuracy with a 60 000 ms interval, about one update per minute.
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MS).build()
        // Callbacks run on the main looper, so the cache is written from the main thread.
        fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        return TResult.success(Unit)
    }

    override fun closeGps() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    override suspend fun getGpsLocation(): GpsLocation? {
        if (!hasGpsPermission()) return null
        // A thrown error or a null last-known position falls back to the cache, so the value
        // returned can be old.
        val location = runCatching { fusedLocationProviderClient.lastLocation.await() }.getOrNull() ?: lastLocation
        // Keeps the cache current for getSingleLatLong.
        location?.let { lastLocation = it }
        return location?.let(gpsMapper::map)
    }

    override fun getSingleLatLong(): TResult<nl.elletec.radargraph.domain.location.GpsLocation> {
        if (!hasGpsPermission()) return TResult.failure(NoGpsPermissionException())
        // With nothing cached the failure is NoGpsProvidersEnabledException, the same failure that
        // initGps gives for a disabled service.
        val location = lastLocation ?: return TResult.failure(NoGpsProvidersEnabledException())
        return TResult.success(gpsMapper.mapLatLong(location))
    }

    @SuppressLint("MissingPermission")
    override suspend fun requestOneTimeGpsLocation(): Boolean {
        if (!hasGpsPermission() || !hasLocationService()) return false
        val location = runCatching {
            // Passing a null cancellation token means nothing here cancels the request. A failed
            // or null result returns false and leaves the cache as it was.
            fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).await()
        }.getOrNull() ?: return false
        lastLocation = location
        return true
    }

    override fun hasLocationService(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * Either the fine or the coarse grant is enough.
     */
    override fun hasGpsPermission(): Boolean =
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Before Android 10 there is no separate background location permission, so this returns true
     * there.
     */
    override fun hasBackgroundGpsPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        const val UPDATE_INTERVAL_MS = 60_000L
    }
}
