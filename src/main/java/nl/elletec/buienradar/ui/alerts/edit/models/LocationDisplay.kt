/*
 * A sealed set of three location cases, so a when over them needs no else branch.
 */
package nl.elletec.buienradar.ui.alerts.edit.models

sealed class LocationDisplay {
    data class FixedLocationDisplay(
        val locationId: Long?,
        val locationName: String?
    ) : LocationDisplay()

    object None : LocationDisplay()

    object AutomaticLocationDisplay : LocationDisplay()
}
