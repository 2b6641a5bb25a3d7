/*
 * Declares twenty-four radar kinds, five of them with an EU suffix. getEntries returns them as a
 * Kotlin EnumEntries list, built once from values(), in declaration order.
 */
package nl.elletec.radargraph.domain.radar.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Radar {
    RAIN,
    DRIZZLE,
    THUNDER,
    SNOW,
    SATELLITE,
    SUN,
    TEMPERATURE,
    FEEL_TEMPERATURE,
    GROUND_TEMPERATURE,
    WIND,
    FOG,
    UV,
    POLLEN,
    MOSQUITO,
    BBQ,
    AIR_QUALITY,
    PRECIPITATION_SUM,
    HUMIDITY,
    RAIN_LOCATION_EU,
    RAIN_EU,
    SATELLITE_EU,
    TEMPERATURE_EU,
    CLOUDS_EU,
    TERRACE;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
