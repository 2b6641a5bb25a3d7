/*
 * Converts a domain location into the location bar model, copying its name and its GPS and
 * favorite flags unchanged.
 */
package nl.elletec.buienradar.ui.mapping.mapper

import javax.inject.Inject
import nl.elletec.buienradar.ui.location.locationbar.model.LocationBarModel
import nl.elletec.radargraph.domain.location.Location

class LocationBarModelMapper @Inject constructor() {

    fun mapGpsLocation(location: Location) = LocationBarModel(
        location = location.name,
        isGpsLocation = location.isGpsLocation,
        isFavorite = location.isFavorite
    )
}
