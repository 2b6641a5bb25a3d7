/*
 * Forwards a location search query to the location repository and returns its TResult unchanged,
 * leaving success and failure handling to the caller.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

class GetLocationsBySearch @Inject constructor(
    val locationRepository: LocationRepository,
) {
    suspend operator fun invoke(query: String): TResult<List<Location>> =
        locationRepository.searchLocation(query)
}
