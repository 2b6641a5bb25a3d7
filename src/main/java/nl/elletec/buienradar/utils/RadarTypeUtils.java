/*
 * Maps radar kinds to strings and back. It builds a navigation breadcrumb from a Radar and a
 * TimeSpan, gives a fixed name per RadarType, and parses a RadarType from a deeplink word.
 * RadarType and ZoomRadar breadcrumbs take separate paths, and both pass the time span's name
 * through toUrlSegment before placing it in the dotted breadcrumb. All methods are static and keep
 * no state.
 */
package nl.elletec.buienradar.utils;

import android.content.Context;

import nl.elletec.buienradar.radars.Radar;
import nl.elletec.buienradar.radars.ZoomRadar;
import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;

public class RadarTypeUtils {
    /**
     * Strips spaces and plus signs and spells each minus as "min". For example, "+1 - 2" becomes
     * "+1-2", then "1-2", then "1min2".
     */
    private static String toUrlSegment(String in) {
        return in.replace(" ", "").replace("+", "").replace("-", "min");
    }

    /**
     * Dispatches on the runtime type of radar. A radar that is neither a RadarType nor a ZoomRadar
     * yields the empty string, and so does a null radar, because instanceof is false for null.
     */
    public static String getNavigationBreadcrumbForRadar(Context context, Radar radar, TimeSpan timeSpan) {
        if (radar instanceof RadarType) {
            return radarBreadcrumb(context, (RadarType) radar, timeSpan);
        }
        if (radar instanceof ZoomRadar) {
            return zoomBreadcrumb(context, timeSpan);
        }
        return "";
    }

    /**
     * Without a time span the result is empty; otherwise it is "zoom." followed by the segment and
     * "radar".
     */
    private static String zoomBreadcrumb(Context context, TimeSpan timeSpan) {
        if (timeSpan != null) {
            return String.format("zoom.%sradar", toUrlSegment(timeSpan.getName(context)));
        }
        return "";
    }

    private static String radarBreadcrumb(Context context, RadarType radar, TimeSpan timeSpan) {
        // timeSpan is read before the switch, so this path needs a non-null time span even for
        // kinds whose breadcrumb ignores it.
        String timeName = toUrlSegment(timeSpan.getName(context));
        // Only RAIN, RADAR_EU, SUN and SNOW use the time name. A constant not listed reaches
        // default and returns the empty string.
        switch (radar) {
            case RAIN:
                return String.format("buienradar.%sradar", timeName);
            case RADAR_EU:
                return String.format("buienradar.eu.europaradar%s", timeName);
            case SUN:
                return String.format("%szonneradar", timeName);
            case SNOW:
                return String.format("%ssneeuwradar", timeName);
            case LIGHTING:
                return "onweerradar";
            case DRIZZLE:
                return "motregenradar";
            case TEMPERATURE:
                return "temperatuur";
            case GROUNDTEMPERATURE:
                return "grondtemperatuur";
            case WIND:
                return "windkaart";
            case WINDCHILL:
                return "gevoelstemperatuur";
            case VISIBILITY:
                return "mistkaart";
            case SATELLITE:
                return "satelliet";
            case SATELLITE_EU:
                return "satelliet.eu";
            case POLLEN:
                return "pollenradar";
            case MUGGEN:
                return "muggenradar";
            default:
                break;
        }
        return "";
    }

    /**
     * Each listed constant returns its own name, so baseName is returned only for unlisted
     * constants. Some names differ from the deeplink words accepted below, for example SUN gives
     * "zonradar" while the deeplink is "zonneradar", so the two methods are not inverses.
     */
    public static String getRadarName(RadarType radarType) {
        String baseName = "unknown";
        switch (radarType) {
            case RAIN:
                return "buienradar";
            case RADAR_EU:
                return "europa_buienradar";
            case SNOW:
                return "sneeuw";
            case LIGHTING:
                return "onweer";
            case SUN:
                return "zonradar";
            case DRIZZLE:
                return "motregen";
            case TEMPERATURE:
                return "temperatuur";
            case GROUNDTEMPERATURE:
                return "grondtemperatuur";
            case WIND:
                return "wind";
            case WINDCHILL:
                return "gevoelstemperatuur";
            case VISIBILITY:
                return "mist";
            case SATELLITE:
                return "satellite";
            case SATELLITE_EU:
                return "europa_satelliet";
            case POLLEN:
                return "pollen";
            case MUGGEN:
                return "muggen";
            default:
                break;
        }
        return baseName;
    }

    /**
     * Matching is exact and case-sensitive, so "SatellietEU" matches but "satelliteu" does not.
     * Every unmatched word yields RAIN, and so does "buienradar". A null deeplink throws
     * NullPointerException, as any switch on a null String does.
     */
    public static RadarType getRadarTypeFromDeeplink(String deeplink) {
        switch (deeplink) {
            case "zonneradar":
                return RadarType.SUN;
            case "onweer":
                return RadarType.LIGHTING;
            case "sneeuw":
                return RadarType.SNOW;
            case "motregen":
                return RadarType.DRIZZLE;
            case "temperatuur":
                return RadarType.TEMPERATURE;
            case "grondtemperatuur":
                return RadarType.GROUNDTEMPERATURE;
            case "wind":
                return RadarType.WIND;
            case "gevoelstemperatuur":
                return RadarType.WINDCHILL;
            case "mist":
                return RadarType.VISIBILITY;
            case "buienradarEU":
                return RadarType.RADAR_EU;
            case "SatellietNL":
                return RadarType.SATELLITE;
            case "SatellietEU":
                return RadarType.SATELLITE_EU;
            case "pollenradar":
                return RadarType.POLLEN;
            case "muggenradar":
                return RadarType.MUGGEN;
            case "buienradar":
            default:
                return RadarType.RAIN;
        }
    }
}
