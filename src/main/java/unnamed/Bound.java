/*
 * Two constants, Min then Max, with no fields or methods.
 */
package unnamed;

public enum Bound {
    Min,
    Max
}
