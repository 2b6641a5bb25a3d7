/*
 * Five location statuses, OK and four non-OK cases, with no attached data.
 */
package nl.elletec.buienradar.domain.location.model;

public enum CurrentLocationStatus {
    PERMANENTLY_DENIED, LOCATION_DENIED, LOCATION_DISABLED, GENERAL_ERROR, OK
}
