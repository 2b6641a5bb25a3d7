/*
 * Stores a location as the user's selection, tagged by whether it came from GPS.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.model.SelectedLocation
import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository
import nl.elletec.radargraph.domain.location.Location

class SetSelectedLocation @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository
) {
    suspend operator fun invoke(location: Location) {
        // GPS locations are wrapped as Dynamic and all others as Static, so the stored selection
        // keeps its source.
        selectedLocationRepository.setSelectedLocation(
            if (location.isGpsLocation) SelectedLocation.Dynamic(location) else SelectedLocation.Static(location)
        )
    }
}
