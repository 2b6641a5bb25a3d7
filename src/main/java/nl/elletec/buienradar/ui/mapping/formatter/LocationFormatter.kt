/*
 * Builds label parts from a Location, each ending in a comma and a space; the province part is
 * null, not "-", when there is no province.
 */
package nl.elletec.buienradar.ui.mapping.formatter

import nl.elletec.buienradar.domain.location.model.Location
import javax.inject.Inject

class LocationFormatter @Inject constructor() {

    fun formatCityName(location: Location) = location.name + ", "

    fun formatProvince(location: Location) = location.province?.let { it.name + ", " }
}
