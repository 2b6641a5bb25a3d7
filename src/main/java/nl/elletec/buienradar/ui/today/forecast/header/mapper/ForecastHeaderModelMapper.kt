/*
 * Builds the forecast header model from the first 24 hourly entries of a forecast, making one
 * model per hour of the kind that matches the chosen weather item. map flattens the hours of all
 * days and computes the peak rainfall once. It then runs the matching create function over each
 * hour. Each create function formats the hour's time in the short format and converts the hour's
 * values through the injected formatters and mappers.
 */
package nl.elletec.buienradar.ui.today.forecast.header.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.forecast.model.WeatherItem
import nl.elletec.buienradar.shared.ui.mapping.formatter.BeaufortFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationAmountFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindDirectionFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastHeaderModel
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastHeaderModelType
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastPrecipitationModel
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastTemperatureModel
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastWindModel
import kotlin.math.roundToInt

class ForecastHeaderModelMapper @Inject constructor(
    private val timeFormatter: TimeFormatter,
    private val weatherIconModelMapper: WeatherIconModelMapper,
    private val windDirectionModelMapper: WindDirectionModelMapper,
    private val windDirectionFormatter: WindDirectionFormatter,
    private val beaufortFormatter: BeaufortFormatter,
    private val precipitationAmountFormatter: PrecipitationAmountFormatter
) {

    /**
     * The percentage is the hour's rainfall relative to the 24-hour maximum: for example, 1.5 mm
     * with a maximum of 6 mm gives 0.25. A missing amount counts as 0 and shows "-". A zero
     * maximum gives 0, which avoids dividing by zero.
     */
    private fun createPrecipitationModel(data: Forecast.Day.Hour, maxValue: Float): ForecastHeaderModelType =
        ForecastPrecipitationModel(
            time = timeFormatter.formatOffsetTime(
                data.time,
                TimeFormats.SHORT_TIME_FORMAT
            ),
            precipitationPercentage = if (maxValue > 0F) (data.precipitationMM ?: 0F) / maxValue else 0F,
            precipitation = data.precipitationMM?.let { precipitationAmountFormatter.format(it) } ?: "-",
        )

    /**
     * The temperature is rounded to the nearest whole number, so 12.5 becomes "13". A missing
     * value shows "-".
     */
    private fun createTemperatureModel(data: Forecast.Day.Hour): ForecastHeaderModelType =
        ForecastTemperatureModel(
            time = timeFormatter.formatOffsetTime(
                data.time,
                TimeFormats.SHORT_TIME_FORMAT
            ),
            icon = weatherIconModelMapper.map(data.iconCode),
            temperature = data.temperature?.roundToInt()?.toString() ?: "-"
        )

    /**
     * The same wind direction value is mapped once to icon rotation degrees and once to display
     * text.
     */
    private fun createWindModel(data: Forecast.Day.Hour): ForecastHeaderModelType =
        ForecastWindModel(
            time = timeFormatter.formatOffsetTime(
                data.time,
                TimeFormats.SHORT_TIME_FORMAT
            ),
            windIconDegrees = windDirectionModelMapper.mapToDegrees(data.windDirection),
            windDirection = windDirectionFormatter.format(data.windDirection),
            beaufort = beaufortFormatter.format(data.beaufort)
        )

    fun map(forecast: Forecast, weatherItem: WeatherItem, show: Boolean): ForecastHeaderModel {
        // subList(0, 24) throws when all days together hold fewer than 24 hours. Any hours after
        // the first 24 are dropped.
        val hours = forecast.days.map { it.hours }.flatten().subList(0, 24)
        // Hours without a rainfall value are ignored. If no hour has one, the maximum is 0.
        val maxRain = hours.mapNotNull { it.precipitationMM }.maxOrNull() ?: 0F
        val models = when (weatherItem) {
            WeatherItem.TEMPERATURE -> hours.map(::createTemperatureModel)
            WeatherItem.WIND -> hours.map(::createWindModel)
            WeatherItem.RAIN -> hours.map { createPrecipitationModel(it, maxRain) }
        }

        return ForecastHeaderModel(
            list = models,
            chosenWeatherItem = weatherItem,
            show = show
        )
    }

    companion object
}
