/*
 * Passes a coordinate lookup on to LocationRepository.getLocation.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

class GetLocationByLatLon @Inject constructor(
    private val locationRepository: LocationRepository
) {
    /**
     * isGpsLocation defaults to true, so GetGpsLocation and GetLocation, which leave it out, count
     * as GPS lookups. Pass false for coordinates chosen another way.
     */
    suspend operator fun invoke(lat: Float, lon: Float, isGpsLocation: Boolean = true): TResult<Location> {
        return locationRepository.getLocation(lat, lon, isGpsLocation)
    }
}
