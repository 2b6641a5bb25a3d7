/*
 * Enumerates a valid state plus missing and permanently denied location cases and missing push
 * permission.
 */
package unnamed;

public enum PermissionStatus {

    VALID(),

    NO_BACKGROUND_LOCATION(),

    NO_LOCATION_PERMISSION(),

    NO_PUSH_PERMISSION(),

    BACKGROUND_LOCATION_DENIED_PERMANENTLY,
    FOREGROUND_LOCATION_DENIED_PERMANENTLY
}
