/*
 * Maps Radar ordinals to case numbers, TEMPERATURE to 1 and AIR_QUALITY to 2, leaving others 0; a
 * constant missing at run time is skipped through NoSuchFieldError.
 */
package unnamed;

import nl.elletec.radargraph.domain.radar.enums.Radar;

public abstract class RadarTypeSwitchMap {
    public static final int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar;

    static {
        int[] ordinalMap = new int[Radar.values().length];
        try {
            ordinalMap[Radar.TEMPERATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[Radar.AIR_QUALITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar = ordinalMap;
    }
}
