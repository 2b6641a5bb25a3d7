/*
 * Maps a favorite flag onto the repository's add or remove call for one location.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.radargraph.domain.location.Location

class SetLocationFavorite @Inject constructor(private val locationRepository: LocationRepository) {

    suspend operator fun invoke(location: Location, favorite: Boolean) {
        // true adds the location to favorites and false removes it; nothing else is changed here.
        if (favorite) {
            locationRepository.addLocationFavorite(location)
        } else {
            locationRepository.removeLocationFavorite(location)
        }
    }
}
