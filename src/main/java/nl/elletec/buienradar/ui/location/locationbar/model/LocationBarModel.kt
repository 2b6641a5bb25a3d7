/*
 * Holds what a location bar shows: a location name plus GPS and favourite flags.
 */
package nl.elletec.buienradar.ui.location.locationbar.model

data class LocationBarModel (
    val location: String,
    val isGpsLocation: Boolean,
    val isFavorite: Boolean
)
