/*
 * Builds location label fragments that each end in a comma and a space. formatProvince returns
 * null when the location has no province.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import javax.inject.Inject
import nl.elletec.radargraph.domain.location.Location

class LocationFormatter @Inject constructor() {
    fun formatCityName(location: Location) = "${location.name}, "

    fun formatProvince(location: Location) = location.province?.let { "${it.name}, " }
}
