/*
 * Lists eight kinds of weather warning in a fixed declaration order.
 */
package unnamed;

public enum WarningType {
    WIND_GUSTS,
    SNOW,
    THUNDER,
    RAIN,
    COLD,
    HEAT,
    VISIBILITY,
    WHIRLWIND;
}
