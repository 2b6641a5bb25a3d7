/*
 * Translates the string ids used in remote radar configuration into Radar enum values, with one
 * table for general lists and one for the Europe-location list. Lookup is an exact, case-sensitive
 * string match. Unmatched ids yield null, which FireBaseRadarMapper uses to drop them.
 */
package nl.elletec.buienradar.data.components.remoteconfig.availableradars

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.Radar.*

class FirebaseRadarIdMapper @Inject constructor() {

    // Some ids differ from the enum name: "lightning" maps to THUNDER and "cloudseu" maps to
    // CLOUDS_EU, while "Rain" or " rain" returns null.
    fun getRadarForId(id: String): Radar? {
        return when (id) {
            "rain" -> RAIN
            "sun" -> SUN
            "lightning" -> THUNDER
            "feeltemperature" -> FEEL_TEMPERATURE
            "humidity" -> HUMIDITY
            "temperature" -> TEMPERATURE
            "wind" -> WIND
            "cloudseu" -> CLOUDS_EU
            "satellite" -> SATELLITE
            "snow" -> SNOW
            "drizzle" -> DRIZZLE
            "fog" -> FOG
            "bbq" -> BBQ
            "terrace" -> TERRACE
            "airquality" -> AIR_QUALITY
            "mosquito" -> MOSQUITO
            "uv" -> UV
            "temperatureeu" -> TEMPERATURE_EU
            "raineu" -> RAIN_EU
            "satelliteeu" -> SATELLITE_EU
            "pollen" -> POLLEN
            "groundtemperature" -> GROUND_TEMPERATURE
            "precipitationsum" -> PRECIPITATION_SUM
            else -> null
        }
    }

    // Same table as getRadarForId except for "rain", which maps to RAIN_LOCATION_EU; a new id must
    // be added to both tables to appear in every region list.
    fun getEuropeLocationRadarForId(id: String): Radar? {
        return when (id) {
            "rain" -> RAIN_LOCATION_EU
            "sun" -> SUN
            "lightning" -> THUNDER
            "feeltemperature" -> FEEL_TEMPERATURE
            "humidity" -> HUMIDITY
            "temperature" -> TEMPERATURE
            "wind" -> WIND
            "cloudseu" -> CLOUDS_EU
            "satellite" -> SATELLITE
            "snow" -> SNOW
            "drizzle" -> DRIZZLE
            "fog" -> FOG
            "bbq" -> BBQ
            "terrace" -> TERRACE
            "airquality" -> AIR_QUALITY
            "mosquito" -> MOSQUITO
            "uv" -> UV
            "temperatureeu" -> TEMPERATURE_EU
            "raineu" -> RAIN_EU
            "satelliteeu" -> SATELLITE_EU
            "pollen" -> POLLEN
            "groundtemperature" -> GROUND_TEMPERATURE
            "precipitationsum" -> PRECIPITATION_SUM
            else -> null
        }
    }
}
