/*
 * Outcomes of the alert permission check: either valid, or which missing or denied permission
 * blocks alerts.
 */
package nl.elletec.buienradar.domain.alert.usecases

enum class AlertStatus {
    VALID,
    NO_BACKGROUND_LOCATION,
    NO_LOCATION_PERMISSION,
    NO_PUSH_PERMISSION,
    BACKGROUND_LOCATION_DENIED_PERMANENTLY,
    FOREGROUND_LOCATION_DENIED_PERMANENTLY
}
