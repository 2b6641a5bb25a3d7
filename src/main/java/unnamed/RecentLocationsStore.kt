/*
 * Puts the location first in the saved search history, dropping its older copy, or the last entry
 * when the insert brings the list to maxItems.
 */
package unnamed

import java.util.ArrayList
import nl.elletec.radargraph.domain.location.Location

class RecentLocationsStore(
    val repository: LocationSearchHistory,
    val dataSource: LocationDataOwner
) {

    suspend fun updateRecentLocations(location: Location) {
        val currentList = ArrayList(dataSource.history.loadSearchHistory())
        val existingIndex = currentList.indexOf(location)

        currentList.add(0, location) //Add location on the first position

        // E.g. [A,B,C] plus new D gives four items, so C goes; [A,B,C] plus B removes the old B,
        // now at index 2.
        val indexToRemove = if (currentList.size == maxItems && existingIndex == -1) {
            currentList.size - 1 // The last item
        } else {
            existingIndex + 1
        }

        if (indexToRemove != 0) {
            currentList.removeAt(indexToRemove)
        }

        repository.saveSearchHistory(currentList)
    }

    // Companion object with the constant
    companion object {
        const val maxItems = 4
    }
}
