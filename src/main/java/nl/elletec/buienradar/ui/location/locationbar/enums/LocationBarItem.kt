/*
 * Identifies which part of the location bar a click came from.
 */
package nl.elletec.buienradar.ui.location.locationbar.enums

enum class LocationBarItem {
    LOCATION,
    FAVORITE
}
