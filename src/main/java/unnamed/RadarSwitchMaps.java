package unnamed;

import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public abstract class RadarSwitchMaps {

    public static final /* synthetic */ int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar;
    public static final /* synthetic */ int[] $SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan;

    static {
        int[] iArr = new int[Radar.values().length];
        try {
            iArr[Radar.RAIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.DRIZZLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.THUNDER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.SNOW.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.SATELLITE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.SUN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.TEMPERATURE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.FEEL_TEMPERATURE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.GROUND_TEMPERATURE.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.WIND.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.FOG.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.UV.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.POLLEN.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.MOSQUITO.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.BBQ.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.RAIN_EU.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.RAIN_LOCATION_EU.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.SATELLITE_EU.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.AIR_QUALITY.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.TEMPERATURE_EU.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.CLOUDS_EU.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.PRECIPITATION_SUM.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.HUMIDITY.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Radar.TERRACE.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar = iArr;
        int[] iArr2 = new int[TimeSpan.values().length];
        try {
            iArr2[TimeSpan.LAST_TWENTY_FOUR_HOURS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.LAST_THREE_HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.LAST_HOUR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.NEXT_THREE_HOURS.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.NEXT_EIGHT_HOURS.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.NEXT_TWELVE_HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.NEXT_TWENTY_FOUR_HOURS.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.NEXT_FORTY_EIGHT_HOURS.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.NEXT_FIVE_DAYS.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.NOW.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[TimeSpan.MAX.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan = iArr2;
    }
}
