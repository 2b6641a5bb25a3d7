/*
 * Wraps the system service lookup so that it can be injected.
 */
package nl.elletec.buienradar.data.components.location.gps

import android.content.Context
import android.location.LocationManager
import javax.inject.Inject

/**
 * Hands GpsModule the system location service.
 */
class LocationManagerFactory @Inject constructor(private val context: Context) {

    /**
     * The cast throws if the service is unavailable.
     */
    fun create(): LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
