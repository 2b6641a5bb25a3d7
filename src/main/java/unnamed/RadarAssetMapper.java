/*
 * Picks the asset name for a radar type and time span, returning null when that pair has no asset.
 * An outer switch on the radar selects an inner switch on the span. Spans without a named result,
 * and radars with no inner switch, end in null. Constants that no case names are reported through
 * ErrorReporter2.reportUnhandled before null is returned.
 */
package unnamed;

import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class RadarAssetMapper {
    public final String map(Radar radar, TimeSpan timeSpan) {
        // A null radar or span throws a NullPointerException here.
        radar.getClass();
        timeSpan.getClass();
        switch (radar) {
            // Rain has assets for the last hour and most forward spans; the 24 and 48 hour spans
            // share Rain24Hour.
            case RAIN:
                switch (timeSpan) {
                    case LAST_TWENTY_FOUR_HOURS:
                    case LAST_THREE_HOURS:
                        return null;
                    case LAST_HOUR:
                        return "RainHistory1Hour";
                    case NEXT_THREE_HOURS:
                        return "RainHistoryForecast";
                    case NEXT_EIGHT_HOURS:
                        return "Rain8Hour";
                    // For example, RAIN with NEXT_TWELVE_HOURS yields Rain15minutes, a different
                    // asset from the one for eight hours.
                    case NEXT_TWELVE_HOURS:
                        return "Rain15minutes";
                    case NEXT_TWENTY_FOUR_HOURS:
                    case NEXT_FORTY_EIGHT_HOURS:
                        return "Rain24Hour";
                    case NEXT_FIVE_DAYS:
                    case NOW:
                    case MAX:
                        // These spans break out of the inner switch and reach the null return
                        // below it.
                        break;
                    // An unlisted span is reported and then also returns null.
                    default:
                        ErrorReporter2.reportUnhandled();
                        break;
                }
                return null;
            // Drizzle and thunder never have an asset, whatever the span.
            case DRIZZLE:
            case THUNDER:
                return null;
            // Snow only has a 3 hour asset and a shared 24 and 48 hour asset.
            case SNOW:
                switch (timeSpan) {
                    case LAST_TWENTY_FOUR_HOURS:
                    case LAST_THREE_HOURS:
                    case LAST_HOUR:
                        return null;
                    case NEXT_THREE_HOURS:
                        return "Snow3Hour";
                    case NEXT_EIGHT_HOURS:
                    case NEXT_TWELVE_HOURS:
                        return null;
                    case NEXT_TWENTY_FOUR_HOURS:
                    case NEXT_FORTY_EIGHT_HOURS:
                        return "Snow24Hour";
                    case NEXT_FIVE_DAYS:
                    case NOW:
                    case MAX:
                        break;
                    default:
                        ErrorReporter2.reportUnhandled();
                        break;
                }
                return null;
            case SATELLITE:
                return null;
            case SUN:
                switch (timeSpan) {
                    case LAST_TWENTY_FOUR_HOURS:
                    case LAST_THREE_HOURS:
                    case LAST_HOUR:
                        return null;
                    case NEXT_THREE_HOURS:
                        return "Sun3Hour";
                    case NEXT_EIGHT_HOURS:
                    case NEXT_TWELVE_HOURS:
                        return null;
                    case NEXT_TWENTY_FOUR_HOURS:
                        return "Sun24Hour";
                    // Unlike rain and snow, sun has no 48 hour asset, so this span returns null.
                    case NEXT_FORTY_EIGHT_HOURS:
                    case NEXT_FIVE_DAYS:
                    case NOW:
                    case MAX:
                        break;
                    default:
                        ErrorReporter2.reportUnhandled();
                        break;
                }
                return null;
            // Temperature only maps the 24 and 48 hour forward spans.
            case TEMPERATURE:
                switch (timeSpan) {
                    case LAST_TWENTY_FOUR_HOURS:
                    case LAST_THREE_HOURS:
                    case LAST_HOUR:
                    case NEXT_THREE_HOURS:
                    case NEXT_EIGHT_HOURS:
                    case NEXT_TWELVE_HOURS:
                        return null;
                    case NEXT_TWENTY_FOUR_HOURS:
                    case NEXT_FORTY_EIGHT_HOURS:
                        return "Temp24Hour";
                    case NEXT_FIVE_DAYS:
                    case NOW:
                    case MAX:
                        break;
                    default:
                        ErrorReporter2.reportUnhandled();
                        break;
                }
                return null;
            case FEEL_TEMPERATURE:
            case GROUND_TEMPERATURE:
            case WIND:
            case FOG:
            case UV:
            case POLLEN:
            case MOSQUITO:
            case BBQ:
                // These radars skip any span check and reach the final null return.
                break;
            // Both EU rain radars share one mapping, with assets only for the past three hours and
            // the next three hours.
            case RAIN_LOCATION_EU:
            case RAIN_EU:
                switch (timeSpan) {
                    case LAST_TWENTY_FOUR_HOURS:
                        return null;
                    case LAST_THREE_HOURS:
                        return "RainEUHistory3Hour";
                    case LAST_HOUR:
                        return null;
                    case NEXT_THREE_HOURS:
                        return "RainEU3Hour";
                    case NEXT_EIGHT_HOURS:
                    case NEXT_TWELVE_HOURS:
                    case NEXT_TWENTY_FOUR_HOURS:
                    case NEXT_FORTY_EIGHT_HOURS:
                    case NEXT_FIVE_DAYS:
                    case NOW:
                    case MAX:
                        break;
                    default:
                        ErrorReporter2.reportUnhandled();
                        break;
                }
                return null;
            case SATELLITE_EU:
                return null;
            case AIR_QUALITY:
                // Air quality uses one asset whatever the span.
                return "AirQualityAQI";
            default:
                // An unlisted radar is reported and then falls through into the group below,
                // returning null.
                ErrorReporter2.reportUnhandled();
            case TEMPERATURE_EU:
            case CLOUDS_EU:
            case PRECIPITATION_SUM:
            case HUMIDITY:
            case TERRACE:
                return null;
        }
        return null;
    }
}
