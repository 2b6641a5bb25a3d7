/*
 * Maps an alert's location to its display form: a static location keeps its id and name, while
 * dynamic and none become data-free objects.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay

class LocationDisplayMapper @Inject constructor() {

    fun map(location: AlertLocation): LocationDisplay {
        return when (location) {
            is AlertLocation.Static -> LocationDisplay.FixedLocationDisplay(
                locationId = location.locationId,
                locationName = location.locationName
            )
            is AlertLocation.Dynamic -> LocationDisplay.AutomaticLocationDisplay
            is AlertLocation.None -> LocationDisplay.None
        }
    }
}
