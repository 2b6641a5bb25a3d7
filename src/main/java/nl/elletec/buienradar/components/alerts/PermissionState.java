package nl.elletec.buienradar.components.alerts;

/**
 * Enumeration for the state of the permissions of the app in the context of rain alerts.
 */
public enum PermissionState {
    /**
     * The user has granted both location- and notification ones.
     */
    ALL_PERMISSIONS,
    /**
     * Enum order sets ordinal(), so reordering these values changes any stored or compared
     * ordinals.
     */
    NO_PERMISSIONS,
    /**
     * The location permission was denied.
     */
    NO_LOCATION_PERMISSION,
    /**
     * The notification permission was denied.
     */
    NO_NOTIFICATION_PERMISSION
}
