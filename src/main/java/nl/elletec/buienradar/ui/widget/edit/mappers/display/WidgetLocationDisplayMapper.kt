/*
 * Converts a stored WidgetLocation into the LocationDisplay the editor shows. A static location
 * becomes a fixed display carrying its id and name, and a dynamic one becomes the automatic
 * display.
 */
package nl.elletec.buienradar.ui.widget.edit.mappers.display

import javax.inject.Inject
import nl.elletec.buienradar.domain.widget.model.WidgetLocation
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay

class WidgetLocationDisplayMapper @Inject constructor() {
    fun map(location: WidgetLocation): LocationDisplay {
        return when (location) {
            is WidgetLocation.Static -> LocationDisplay.FixedLocationDisplay(
                locationId = location.locationId,
                locationName = location.locationName,
            )
            is WidgetLocation.Dynamic -> LocationDisplay.AutomaticLocationDisplay
        }
    }
}
