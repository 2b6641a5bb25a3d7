/*
 * Passes an id lookup straight to LocationRepository and returns its TResult unchanged. Failures
 * therefore reach the caller, unlike in GetFavoriteLocations, which drops them.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

class GetLocationById @Inject constructor(
    val locationRepository: LocationRepository
) {
    suspend operator fun invoke(id: Long): TResult<Location> {
        return locationRepository.getLocationById(id)
    }
}
