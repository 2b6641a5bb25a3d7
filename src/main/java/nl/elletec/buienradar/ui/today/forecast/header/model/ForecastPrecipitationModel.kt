/*
 * Precipitation header row; every field is nullable, so consumers must handle absent values.
 */
package nl.elletec.buienradar.ui.today.forecast.header.model

data class ForecastPrecipitationModel(
    val time: String?,
    val precipitationPercentage: Float?,
    val precipitation: String?,

    ) : ForecastHeaderModelType()
