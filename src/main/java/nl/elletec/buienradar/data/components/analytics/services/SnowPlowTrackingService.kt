/*
 * Contract for sending events to the tracker and refreshing its user identifier.
 */
package nl.elletec.buienradar.data.components.analytics.services

import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEntity

interface SnowPlowTrackingService {
    fun trackEvent(snowPlowEntity: SnowPlowEntity)
    fun updateUserId()
}
