/*
 * Location button states; the mapper picks NO_PERMISSION whenever permission or location service
 * is missing.
 */
package nl.elletec.buienradar.ui.zoom.model

enum class ZoomLocationButtonType {
    GPS, OTHER_LOCATION, NO_PERMISSION
}
