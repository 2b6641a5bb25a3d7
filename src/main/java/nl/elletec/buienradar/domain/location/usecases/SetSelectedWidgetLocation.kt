/*
 * Saves the widget's location choice: a given location is stored as dynamic when automatic and as
 * static otherwise, and the automatic flag is saved on every call.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.model.SelectedLocation
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository
import nl.elletec.radargraph.domain.location.Location

class SetSelectedWidgetLocation @Inject constructor(
    private val selectedWidgetLocationRepository: SelectedWidgetLocationRepository
) {
    suspend operator fun invoke(location: Location?, isAutomatic: Boolean) {
        // A null location leaves the stored location as it was, but the automatic flag below is
        // still written.
        if (location != null) {
            if (isAutomatic) {
                selectedWidgetLocationRepository.setSelectedLocation(SelectedLocation.Dynamic(location))
            } else {
                selectedWidgetLocationRepository.setSelectedLocation(SelectedLocation.Static(location))
            }
        }

        selectedWidgetLocationRepository.setAutomaticLocation(isAutomatic)
    }
}
