/*
 * Alert location has exactly three cases: none, dynamic, or a stored location given by id and
 * name.
 */
package nl.elletec.buienradar.domain.alert.model

sealed class AlertLocation {
    data object None : AlertLocation()
    data object Dynamic : AlertLocation()
    data class Static(val locationId: Long, val locationName: String) : AlertLocation()
}
