/*
 * Adapts the location intelligence service to the domain BackgroundLocationRepository. It forwards
 * consent together with the notification user id, and starts or stops tracking to match a
 * requested state. It also converts the last known position into a LatLon.
 */
package nl.elletec.buienradar.data.components.li

import nl.elletec.buienradar.data.components.notifications.NotificationService
import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository
import nl.elletec.buienradar.domain.location.model.LatLon
import javax.inject.Inject

class BackgroundLocationDataRepository @Inject constructor(
    private val locationIntelligenceService: LocationIntelligenceService,
    private val notificationService: NotificationService
) : BackgroundLocationRepository {

    override fun applyConsent(functionalConsent: Boolean, targetingConsent: Boolean) {

        // With no user id, an empty string is sent as the profile id rather than skipping the
        // consent update.
        val profileId = notificationService.userId
        locationIntelligenceService.applyConsent(
            functionalConsent,
            targetingConsent,
            profileId ?: ""
        )
    }

    /**
     * Acts only when the current state differs, so repeated calls with the same flag do not call
     * start or stop again.
     */
    override fun ensure(isActive: Boolean) {
        if (locationIntelligenceService.isActive() != isActive) {
            if (isActive) {
                locationIntelligenceService.start()
            } else {
                locationIntelligenceService.stop()
            }
        }
    }

    /**
     * Coordinates are narrowed from Double to Float. The result is null when no location is known.
     */
    override fun getLastLocation(): LatLon? {

        return locationIntelligenceService.getLastKnownLocation()?.let { location ->
            LatLon(location.latitude.toFloat(), location.longitude.toFloat())
        }

    }
}
