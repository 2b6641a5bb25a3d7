/*
 * Holds one weather station's reading as a data class whose eighteen properties are all nullable,
 * so any value may be absent.
 */
package nl.elletec.buienradar.data.components.data.weatherstation

/**
 * No parameter has a default, so every construction must pass all eighteen values, null included.
 */
data class WeatherStationEntity(
    val stationid: Int?,
    val stationname: String?,
    val regio: String?,
    val timestamp: String?,
    val airpressure: Float?,
    val temperature: Float?,
    val groundtemperature: Float?,
    val iconcode: String?,
    val winddirection: String?,
    val visibility: Int?,
    val windgusts: Float?,
    val windspeed: Float?,
    val windspeedBft: Int?,
    val feeltemperature: Float?,
    val humidity: Int?,
    val precipitation: Float?,
    val sunpower: Int?,
    val snowheight: Float?,
)
