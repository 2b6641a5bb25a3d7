/*
 * Turns the stored favorite ids into Location objects. It looks each id up through
 * getLocationById, one call at a time, in stored order.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.radargraph.domain.location.Location

class GetFavoriteLocations @Inject constructor(
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke(): List<Location> {

        val favoriteLocations = mutableListOf<Location>()
        val locationIds = locationRepository
            .getFavoriteLocations()

        for (locationId in locationIds) {
            val location = locationRepository
                .getLocationById(locationId)
                .getOrNull()
            // Ids whose lookup fails are skipped without notice. The result can therefore be
            // shorter than the id list, and it is empty when there are no ids.
            if (location != null) {
                favoriteLocations += location
            }
        }

        return favoriteLocations
    }
}
