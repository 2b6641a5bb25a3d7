/*
 * Thin wrapper around the library LocationManager instance obtained for the given context, logging
 * consent changes and start and stop calls through Timber. Consent and profile user data are
 * applied together. The started flag and last location are read straight from the manager.
 */
package nl.elletec.buienradar.data.components.li

import android.content.Context
import android.location.Location
import nl.elletec.location.LocationConsent
import nl.elletec.location.LocationManager
import timber.log.Timber
import javax.inject.Inject

class LocationIntelligenceService @Inject constructor(
    private val context: Context
) {
    private val locationManager = LocationManager.getInstance(context)

    private fun buildUserData(userId: String) = mapOf("profileid" to userId)

    /**
     * If the manager already reports functional consent at creation, send runs immediately,
     * without waiting for applyConsent.
     */
    init {
        if (locationManager.locationConsent.functionalConsent) {
            locationManager.send()
        }
    }

    fun applyConsent(functionalConsent: Boolean, targetingConsent: Boolean, userId: String) {
        Timber.d("Applying LI service consent: $functionalConsent + $targetingConsent")

        locationManager.apply {
            applyConsent(
                LocationConsent(
                    functionalConsent,
                    targetingConsent
                )
            )
            // User data is set after consent on every call, keyed as profileid, even when the id
            // is empty.
            setUserData(buildUserData(userId))
        }
    }

    fun getLastKnownLocation(): Location? = locationManager.lastLocation

    fun isActive(): Boolean = locationManager.isStarted

    fun start() {
        Timber.d("Starting LI service")
        locationManager.start()
    }

    fun stop() {
        Timber.d("Stopping LI service")
        locationManager.stop()
    }

    companion object {
    }
}
