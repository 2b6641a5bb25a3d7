/*
 * Returns the repository's fallback Location without a TResult wrapper, so this call cannot report
 * failure. GetLocation uses it when no real position resolves.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.radargraph.domain.location.Location

class GetLocationFallback @Inject constructor(
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke(): Location {
        return locationRepository.getLocationFallback()
    }
}
