/*
 * Lists the four states a current-location lookup can end in.
 */
package nl.elletec.buienradar.ui.search.model

enum class CurrentLocationStatus {
    PERMANENTLY_DENIED, LOCATION_DISABLED, GENERAL_ERROR, OK
}
