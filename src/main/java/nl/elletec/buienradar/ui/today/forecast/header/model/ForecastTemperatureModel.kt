/*
 * Temperature header row; icon is a nullable Int, the other fields are nullable text.
 */
package nl.elletec.buienradar.ui.today.forecast.header.model

data class ForecastTemperatureModel(
    val time: String?,
    val icon: Int?,
    val temperature: String?
) : ForecastHeaderModelType()
