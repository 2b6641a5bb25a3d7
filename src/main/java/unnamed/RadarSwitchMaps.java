/*
 * Builds two lookup tables that turn the ordinal of a Radar or TimeSpan constant into a fixed case
 * number, so code that switches over those enums can use these stable numbers instead of ordinals.
 * Each table is filled once in the static initializer and then published through its final field.
 * Case numbers run from 1 in the order listed, and any constant not listed keeps 0.
 */
package unnamed;

import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public abstract class RadarSwitchMaps {

    public static final /* synthetic */ int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar;
    public static final /* synthetic */ int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan;

    static {
        // Sizing by values().length makes the table cover every ordinal the enum has at run time,
        // including constants not named here.
        int[] radarMap = new int[Radar.values().length];
        // Each entry is guarded on its own: if a named constant is absent from the enum at run
        // time, the NoSuchFieldError is swallowed and only that entry stays 0, while the rest
        // still fill and class loading goes on.
        try {
            radarMap[Radar.RAIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.DRIZZLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.THUNDER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // For example, SNOW's slot holds 4 whatever its ordinal, so a switch on
            // radarMap[SNOW.ordinal()] lands in case 4.
            radarMap[Radar.SNOW.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.SATELLITE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.SUN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.TEMPERATURE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.FEEL_TEMPERATURE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.GROUND_TEMPERATURE.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.WIND.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.FOG.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.UV.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.POLLEN.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.MOSQUITO.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.BBQ.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The regional variants get their own numbers, 16 through 21, apart from RAIN,
            // SATELLITE, TEMPERATURE and the others.
            radarMap[Radar.RAIN_EU.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.RAIN_LOCATION_EU.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.SATELLITE_EU.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.AIR_QUALITY.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.TEMPERATURE_EU.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.CLOUDS_EU.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.PRECIPITATION_SUM.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.HUMIDITY.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.TERRACE.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        // The field is assigned only after every entry is set, so no reader of the field sees a
        // half-filled table.
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar = radarMap;
        // Same scheme for TimeSpan, numbered 1 to 11.
        int[] timeSpanMap = new int[TimeSpan.values().length];
        try {
            // Past spans come first (1 to 3), then future spans from three hours to five days (4
            // to 9).
            timeSpanMap[TimeSpan.LAST_TWENTY_FOUR_HOURS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.LAST_THREE_HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.LAST_HOUR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.NEXT_THREE_HOURS.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.NEXT_EIGHT_HOURS.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.NEXT_TWELVE_HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.NEXT_TWENTY_FOUR_HOURS.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.NEXT_FORTY_EIGHT_HOURS.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.NEXT_FIVE_DAYS.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // NOW and MAX take 10 and 11; the numbers follow this listing, not the enum's
            // ordinals.
            timeSpanMap[TimeSpan.NOW.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.MAX.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        // The final field fixes only the array reference; its elements can still be written, so
        // every switch relies on no caller changing them.
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan = timeSpanMap;
    }
}
