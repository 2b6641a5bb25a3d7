/*
 * Puts a location at the front of the stored search history. It reads the list through
 * GetSearchHistory and writes the whole list back through LocationRepository. Duplicates are
 * matched by Location equality.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.radargraph.domain.location.Location

class AddToSearchHistory @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getSearchHistory: GetSearchHistory
) {
    suspend operator fun invoke(location: Location) {
        val setLocations =
            getSearchHistory().toMutableList().apply {
                // The index is taken before the insert, so an existing entry sits at
                // existItemIndex + 1 afterwards. For example, [A,B,C] plus B gives [B,A,B,C], and
                // index 2 is removed, leaving [B,A,C].
                val existItemIndex = indexOf(location)

                add(0, location)

                var removalIndex = existItemIndex

                // A new item added to a three-entry list drops the last entry, so [A,B,C] plus D
                // becomes [D,A,B]. When the item is new and the size is not 4, removalIndex ends
                // at 0 and nothing is removed.
                if (size == 4 && existItemIndex == -1) {
                    removalIndex = 3
                } else {
                    removalIndex += 1
                }

                if (removalIndex != 0) {
                    removeAt(removalIndex)
                }
            }

        locationRepository.setSearchHistory(setLocations)
    }

    companion object
}
