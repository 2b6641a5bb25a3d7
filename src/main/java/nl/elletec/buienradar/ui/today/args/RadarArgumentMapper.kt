/*
 * Turns radar names taken from incoming links into Radar values, with one table for deep-link
 * names and another for universal-link path names. Both lookups are exact, case-sensitive string
 * matches, so null or any unlisted name gives null, which callers have to treat as no radar
 * chosen. Only the universal-link lookup reads a second argument, and only two of its entries use
 * it.
 */
package nl.elletec.buienradar.ui.today.args

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar

class RadarArgumentMapper @Inject constructor() {
    /**
     * An unknown or null argument yields null, not a default radar. Some names differ from the
     * enum names: for example "lightning" gives THUNDER and "visibility" gives FOG.
     */
    fun mapFromDeepLink(radarArgument: String?): Radar? = when (radarArgument) {
        "terrace" -> Radar.TERRACE
        "mosquitoradar" -> Radar.MOSQUITO
        "precipitationsum" -> Radar.PRECIPITATION_SUM
        "raineu" -> Radar.RAIN_EU
        "airquality" -> Radar.AIR_QUALITY
        "bbqradar" -> Radar.BBQ
        "temperatureground" -> Radar.GROUND_TEMPERATURE
        "temperatureeu" -> Radar.TEMPERATURE_EU
        "uvindex" -> Radar.UV
        "sun" -> Radar.SUN
        "rain" -> Radar.RAIN
        "snow" -> Radar.SNOW
        "wind" -> Radar.WIND
        "pollenradar" -> Radar.POLLEN
        "temperature" -> Radar.TEMPERATURE
        "humidity" -> Radar.HUMIDITY
        "lightning" -> Radar.THUNDER
        "cloudseu" -> Radar.CLOUDS_EU
        "drizzle" -> Radar.DRIZZLE
        "visibility" -> Radar.FOG
        "temperaturefeel" -> Radar.FEEL_TEMPERATURE
        "satcombined" -> Radar.SATELLITE
        "satcombinedeu" -> Radar.SATELLITE_EU
        else -> null
    }

    /**
     * radarTypeArgument is read only for "buienradar" and "satelliet". When it equals "europa"
     * they give RAIN_EU or SATELLITE_EU; any other value, null included, gives RAIN or SATELLITE.
     * Several path names share one Radar, such as both temperature names mapping to TEMPERATURE.
     */
    fun mapFromUniversalLink(radarArgument: String?, radarTypeArgument: String? = null): Radar? =
        when (radarArgument) {
            "buienradar" -> if (radarTypeArgument == "europa") Radar.RAIN_EU else Radar.RAIN
            "neerslagsom" -> Radar.PRECIPITATION_SUM
            "satelliet" -> if (radarTypeArgument == "europa") Radar.SATELLITE_EU else Radar.SATELLITE
            "zicht-en-mist" -> Radar.FOG
            "luchtvochtigheid" -> Radar.HUMIDITY
            "pollen" -> Radar.POLLEN
            "maximum-temperatuur" -> Radar.TEMPERATURE
            "actuele-temperatuur" -> Radar.TEMPERATURE
            "actuele-wind" -> Radar.WIND
            "terrasradar" -> Radar.TERRACE
            "motregenradar" -> Radar.DRIZZLE
            "onweerradar" -> Radar.THUNDER
            "gevoelstemperatuur" -> Radar.FEEL_TEMPERATURE
            "muggenradar" -> Radar.MOSQUITO
            "zonkracht-uv" -> Radar.UV
            "bbq-radar" -> Radar.BBQ
            "zonradar" -> Radar.SUN
            "grondtemperatuur" -> Radar.GROUND_TEMPERATURE
            "sneeuwradar" -> Radar.SNOW
            "luchtkwaliteit" -> Radar.AIR_QUALITY
            else -> null
        }
}
