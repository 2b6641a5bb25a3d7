/*
 * Builds two lookup tables, indexed by enum ordinal, that turn Radar and TimeSpan constants into
 * fixed case numbers starting at 1. Each table is sized to the enum's value count, and any slot
 * left unassigned keeps 0.
 */
package unnamed;

import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public abstract class RadarSwitchMaps2 {
    public static final int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar;
    public static final int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan;

    static {
        int[] radarMap = new int[Radar.values().length];
        try {
            // Catching NoSuchFieldError lets a constant missing at run time leave its slot at 0
            // instead of failing class initialization.
            radarMap[Radar.RAIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.RAIN_EU.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.RAIN_LOCATION_EU.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The number depends only on the constant: SNOW maps to 4 whatever its ordinal is.
            radarMap[Radar.SNOW.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            radarMap[Radar.SUN.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar = radarMap;
        int[] timeSpanMap = new int[TimeSpan.values().length];
        try {
            timeSpanMap[TimeSpan.LAST_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.LAST_THREE_HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            timeSpanMap[TimeSpan.LAST_TWENTY_FOUR_HOURS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan = timeSpanMap;
    }
}
