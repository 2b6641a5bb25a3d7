/*
 * Three constants, UP, EQUAL and DOWN, with no attached data.
 */
package nl.elletec.buienradar.domain.data.traffic.model;

public enum TrendType {
    UP, EQUAL, DOWN
}
