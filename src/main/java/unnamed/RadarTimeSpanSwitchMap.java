/*
 * Holds two static int tables that translate Radar and TimeSpan constants into fixed case numbers.
 * They are filled once during class initialization so that a switch can look up a constant's
 * ordinal at run time. Case numbers start at 1, which leaves 0 for any constant that is not
 * listed. Both tables are complete before they are assigned to their public fields.
 */
package unnamed;

import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public abstract class RadarTimeSpanSwitchMap {
    public static final int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar;
    public static final int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan;

    // Maps enum ordinals to switch case indices.
    static {
        // Sized from values() so that every ordinal present at run time has a slot, even if the
        // enum gains constants, and any slot that is never written keeps 0.
        int[] radarMap = new int[Radar.values().length];
        try {
            // Each assignment sits in its own try, so a constant absent from the enum at run time
            // throws NoSuchFieldError only for that entry. Its number then goes unused while the
            // other entries and class loading carry on.
            radarMap[Radar.RAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.DRIZZLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.THUNDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, if SNOW had ordinal 3, radarMap[3] becomes 4, and a lookup of SNOW
            // yields case 4 whatever its position in the enum.
            radarMap[Radar.SNOW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.SATELLITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.SUN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.TEMPERATURE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.FEEL_TEMPERATURE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.GROUND_TEMPERATURE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.WIND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.FOG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.UV.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.POLLEN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.MOSQUITO.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.BBQ.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.RAIN_LOCATION_EU.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.RAIN_EU.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.SATELLITE_EU.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.AIR_QUALITY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.TEMPERATURE_EU.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.CLOUDS_EU.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.PRECIPITATION_SUM.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            radarMap[Radar.HUMIDITY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // The last Radar entry gets 24, so radar case numbers run from 1 to 24 in the order
            // listed here.
            radarMap[Radar.TERRACE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar = radarMap;
        // The TimeSpan table uses the same scheme, with 11 entries numbered 1 to 11 in listed
        // order, which need not match the enum's declaration order.
        int[] timeSpanMap = new int[TimeSpan.values().length];
        try {
            timeSpanMap[TimeSpan.LAST_TWENTY_FOUR_HOURS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.LAST_THREE_HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.LAST_HOUR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.NEXT_THREE_HOURS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.NEXT_EIGHT_HOURS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.NEXT_TWELVE_HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.NEXT_TWENTY_FOUR_HOURS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.NEXT_FORTY_EIGHT_HOURS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.NEXT_FIVE_DAYS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.NOW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            timeSpanMap[TimeSpan.MAX.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Like the Radar table, it is published only after all its entries are set.
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan = timeSpanMap;
    }
}
