/*
 * Removes a location from the search history by rewriting the whole stored list.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.radargraph.domain.location.Location

class RemoveFromSearchHistory @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getSearchHistory: GetSearchHistory,
) {
    suspend operator fun invoke(location: Location) {
        val list = getSearchHistory().toMutableList()
        // Drops only the first equal entry; with no match, the unchanged list is still saved.
        list.remove(location)
        locationRepository.setSearchHistory(list)
    }
}
