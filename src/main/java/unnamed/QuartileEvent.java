/*
 * Names the three quartile points, first, midpoint and third, in ascending order.
 */
package unnamed;

public enum QuartileEvent {
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE
}
