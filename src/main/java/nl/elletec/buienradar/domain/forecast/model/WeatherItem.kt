/*
 * Enumerates three weather measures, temperature, rain and wind, as plain constants.
 */
package nl.elletec.buienradar.domain.forecast.model

enum class WeatherItem {
    TEMPERATURE,
    RAIN,
    WIND
}
