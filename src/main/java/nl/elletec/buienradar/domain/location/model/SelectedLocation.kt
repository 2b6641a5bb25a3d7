/*
 * Wraps a Location in a Dynamic or Static variant, so an exhaustive when can tell which kind was
 * selected.
 */
package nl.elletec.buienradar.domain.location.model

import nl.elletec.radargraph.domain.location.Location

sealed class SelectedLocation {
    data class Dynamic(val location: Location): SelectedLocation()
    data class Static(val location: Location): SelectedLocation()
}
