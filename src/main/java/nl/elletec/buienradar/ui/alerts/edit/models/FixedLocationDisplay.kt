/*
 * Immutable value pairing a location id with its display name.
 */
package nl.elletec.buienradar.ui.alerts.edit.models

data class FixedLocationDisplay(
    val locationId: Long,
    val locationName: String
)
