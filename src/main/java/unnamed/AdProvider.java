/*
 * Enumerates five provider constants. The explicit constructor takes no arguments and does
 * nothing.
 */
package unnamed;

public enum AdProvider {
    DFP,
    FIREBASE,
    SWRVE,
    LORROVIA,
    SNOWPLOW;

    AdProvider() {
    }
}
