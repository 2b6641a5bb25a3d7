/*
 * Runs the location repository's migrateFavorites step as one suspending call that returns nothing
 * to the caller.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository

class MigrateLocations @Inject constructor(
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke() {
        locationRepository.migrateFavorites()
    }
}
