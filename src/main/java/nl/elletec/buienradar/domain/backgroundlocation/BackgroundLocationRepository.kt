/*
 * Contract for switching background location on or off, reading its last fix and applying consent
 * flags.
 */
package nl.elletec.buienradar.domain.backgroundlocation

import nl.elletec.buienradar.domain.location.model.LatLon

interface BackgroundLocationRepository {

    fun ensure(isActive: Boolean)

    fun getLastLocation(): LatLon?

    fun applyConsent(
        functionalConsent: Boolean,
        targetingConsent: Boolean
    )
}
