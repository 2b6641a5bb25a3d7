/*
 * Maps each Radar enum constant to a case number from 1 to 24, for switches that choose by radar
 * type. The array is indexed by ordinal(), so the numbers stay tied to the constants even if their
 * declared order changes. Any slot that no assignment reaches keeps Java's default of 0.
 */
package unnamed;

import nl.elletec.radargraph.domain.radar.enums.Radar;

public abstract class RadarSwitchMap {
    /**
     * Look up with Radar.ordinal(). For example, map[Radar.SNOW.ordinal()] is 4, and 0 means no
     * case number was assigned.
     */
    public static final int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar;

    static {
        // Sized from Radar.values() at class load, so every constant present at run time has a
        // slot.
        int[] map = new int[Radar.values().length];
        // Each assignment has its own try block. A constant missing from Radar at run time raises
        // NoSuchFieldError for that entry alone; the error is caught, its slot stays 0, and the
        // remaining entries are still filled.
        try {
            map[Radar.RAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.DRIZZLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.THUNDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.SNOW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.SATELLITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.SUN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.TEMPERATURE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.FEEL_TEMPERATURE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.GROUND_TEMPERATURE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.WIND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.FOG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.UV.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.POLLEN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.MOSQUITO.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.BBQ.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.RAIN_EU.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.RAIN_LOCATION_EU.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.SATELLITE_EU.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.AIR_QUALITY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.TEMPERATURE_EU.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.CLOUDS_EU.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.PRECIPITATION_SUM.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.HUMIDITY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Radar.TERRACE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        // The array is published to the static field only after every entry has been attempted.
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar = map;
    }
}
