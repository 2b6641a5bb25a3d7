/*
 * Describes one beach forecast day. UV index, wind direction, Beaufort force and sea temperature
 * are nullable and may be missing, while the four warning flags always hold a value.
 */
package nl.elletec.buienradar.domain.forecast.beach.model

import nl.elletec.buienradar.domain.currentweather.enums.WindDirection

data class BeachWeatherDay(
    val uvIndex: Int?,
    val windDirection: WindDirection?,
    val beaufort: Int?,
    val seaWaterTemperature: Float?,
    val warningJellyfish: Boolean,
    val warningFloatingDevices: Boolean,
    val warningDangerousSea: Boolean,
    val warningRipCurrent: Boolean,
)
