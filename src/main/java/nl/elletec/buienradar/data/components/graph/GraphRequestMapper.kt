package nl.elletec.buienradar.data.components.graph

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.Radar.*
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.*

class GraphRequestMapper @Inject constructor() {


    // Returns the graph name to request, or null when this radar has no graph for the time span.
    // The when has no else branch, so a new Radar or TimeSpan constant must be handled here before
    // this compiles.
    fun map(radar: Radar, timeSpan: TimeSpan): String? = when (radar) {

        // Radars without a graph
        DRIZZLE,
        THUNDER,
        SATELLITE,
        FEEL_TEMPERATURE,
        GROUND_TEMPERATURE,
        WIND,
        FOG,
        UV,
        POLLEN,
        MOSQUITO,
        BBQ,
        SATELLITE_EU,
        TEMPERATURE_EU,
        CLOUDS_EU,
        PRECIPITATION_SUM,
        HUMIDITY,
            -> null

        // Radars with a graph for a fixed set of time spans only
        TEMPERATURE -> when (timeSpan) {
            // The 48 and 24 hour spans share the same graph.
            NEXT_FORTY_EIGHT_HOURS -> "Temp24Hour"
            NEXT_TWENTY_FOUR_HOURS -> "Temp24Hour"
            LAST_HOUR -> null
            LAST_THREE_HOURS -> null
            LAST_TWENTY_FOUR_HOURS -> null
            NEXT_THREE_HOURS -> null
            NEXT_EIGHT_HOURS -> null
            NEXT_FIVE_DAYS -> null
            NOW -> null
            MAX -> null
        }

        // Radars with a graph for a fixed set of time spans only
        RAIN_EU,
        RAIN_LOCATION_EU -> when (timeSpan) {
            NEXT_FORTY_EIGHT_HOURS -> null
            NEXT_TWENTY_FOUR_HOURS -> null
            LAST_HOUR -> null
            // RAIN_EU and RAIN_LOCATION_EU request the same graphs.
            LAST_THREE_HOURS -> "RainEUHistory3Hour"
            LAST_TWENTY_FOUR_HOURS -> null
            NEXT_THREE_HOURS -> "RainEU3Hour"
            NEXT_EIGHT_HOURS -> null
            NEXT_FIVE_DAYS -> null
            NOW -> null
            MAX -> null
        }

        // Radars with a graph for a fixed set of time spans only
        SUN -> when (timeSpan) {
            NEXT_FORTY_EIGHT_HOURS -> null
            NEXT_TWENTY_FOUR_HOURS -> "Sun24Hour"
            LAST_HOUR -> null
            LAST_THREE_HOURS -> null
            LAST_TWENTY_FOUR_HOURS -> null
            NEXT_THREE_HOURS -> "Sun3Hour"
            NEXT_EIGHT_HOURS -> null
            NEXT_FIVE_DAYS -> null
            NOW -> null
            MAX -> null
        }

        // Radars with a graph for a fixed set of time spans only
        RAIN -> when (timeSpan) {
            // Both forward 24 and 48 hour spans request the same graph.
            NEXT_FORTY_EIGHT_HOURS -> "Rain24Hour"
            NEXT_TWENTY_FOUR_HOURS -> "Rain24Hour"
            // Among these radars, only rain has a graph for the last hour.
            LAST_HOUR -> "RainHistory1Hour"
            LAST_THREE_HOURS -> null
            LAST_TWENTY_FOUR_HOURS -> null
            // The three hour span requests the combined history and forecast graph, not a separate
            // three hour one.
            NEXT_THREE_HOURS -> "RainHistoryForecast"
            NEXT_EIGHT_HOURS -> "Rain8Hour"
            NEXT_FIVE_DAYS -> null
            NOW -> null
            MAX -> null
        }

        // Radars with a graph for a fixed set of time spans only
        // The 24 hour snow graph uses the rain graph
        SNOW -> when (timeSpan) {
            NEXT_FORTY_EIGHT_HOURS -> null
            NEXT_TWENTY_FOUR_HOURS -> "Rain24Hour"
            LAST_HOUR -> null
            LAST_THREE_HOURS -> null
            LAST_TWENTY_FOUR_HOURS -> null
            NEXT_THREE_HOURS -> "Snow3Hour"
            NEXT_EIGHT_HOURS -> null
            NEXT_FIVE_DAYS -> null
            NOW -> null
            MAX -> null
        }

        // Same graph for every time span
        AIR_QUALITY -> "AirQualityAQI"

    }


}
