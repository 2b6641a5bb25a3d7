/*
 * Reads the stored list of earlier searched locations straight from the location repository, with
 * no filtering or ordering added here.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.radargraph.domain.location.Location

class GetSearchHistory @Inject constructor(
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke(): List<Location> = locationRepository.getSearchHistory()
}
