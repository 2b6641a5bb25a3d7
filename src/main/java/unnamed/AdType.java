/*
 * Two constants, SUBSCRIPTION and ADS, with no fields or behavior.
 */
package unnamed;

public enum AdType {
    SUBSCRIPTION,
    ADS;

    AdType() {
    }
}
