/*
 * Turns the device's current GPS coordinates into a Location through GetLocationByLatLon. That use
 * case's default marks the lookup as a GPS one.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.radargraph.domain.location.Location

class GetGpsLocation @Inject constructor(
    private val getLocationByLatLon: GetLocationByLatLon,
    private val gpsRepository: GpsRepository
) {
    suspend operator fun invoke(): Location? {
        val latLon = gpsRepository.getGpsLocation()
        // With no coordinates there is no lookup at all.
        if (latLon == null) {
            return null
        }

        // A failed lookup becomes null here, and both branches below keep it null. Otherwise the
        // caller receives a copy of the resolved location.
        var location = getLocationByLatLon(latLon.lat, latLon.lon).getOrNull()

        if (location?.countryName.isNullOrEmpty()) {
            location = location?.copy(countryCode = location.countryCode)
        } else {
            location = location?.copy()
        }

        return location
    }
}
