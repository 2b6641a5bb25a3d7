/*
 * Enum with two constants and no fields or methods.
 */
package nl.elletec.buienradar.domain.data.traffic.model;

public enum RoadType {
    A, N
}
