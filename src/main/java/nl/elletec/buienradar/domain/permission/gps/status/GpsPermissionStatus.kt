/*
 * Possible GPS permission states; several can be reported together, and VALID is reported only
 * when none of the others apply.
 */
package nl.elletec.buienradar.domain.permission.gps.status

enum class GpsPermissionStatus {
    VALID,
    NO_BACKGROUND_LOCATION,
    NO_LOCATION_PERMISSION,
    NO_LOCATION_SERVICE,
    BACKGROUND_LOCATION_DENIED_PERMANENTLY,
    FOREGROUND_LOCATION_DENIED_PERMANENTLY,
}
