/*
 * Wind header row: nullable time, degrees as a Float, and direction and beaufort as text.
 */
package nl.elletec.buienradar.ui.today.forecast.header.model

data class ForecastWindModel(
    val time: String?,
    val windIconDegrees: Float?,
    val windDirection: String?,
    val beaufort: String?,

    ) : ForecastHeaderModelType()
