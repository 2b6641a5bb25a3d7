/*
 * Builds the list item for one forecast day. It holds a weekend flag for Saturday and Sunday, the
 * weekday and date text, the weather icon, and rain both as a fraction of the forecast's largest
 * rain and as text. It also holds the wind direction in degrees and the wind label.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.DayOfTheWeekFormatter
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.ForecastDateFormatter
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.SimplePrecipitationFormatter
import nl.elletec.buienradar.ui.forecast.graph.models.ForecastItemModel
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

class ForecastItemModelMapper @Inject constructor(
    private val weatherIconModelMapper: WeatherIconModelMapper,
    private val dayOfTheWeekFormatter: DayOfTheWeekFormatter,
    private val forecastDateFormatter: ForecastDateFormatter,
    private val precipitationFormatter: SimplePrecipitationFormatter,
    private val windDirectionModelMapper: WindDirectionModelMapper,
    private val windFormatter: WindFormatter
) {

    private fun isWeekend(date: LocalDate): Boolean =
        date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY

    fun map(day: Forecast.Day, maxRain: Float) = ForecastItemModel(
        isWeekend(day.date),
        dayOfTheWeekFormatter.format(day.date),
        forecastDateFormatter.format(day.date),
        weatherIconModelMapper.map(day.iconCode),
        if (maxRain != 0f) (day.precipitationMM ?: 0f) / maxRain else 0f,
        precipitationFormatter.format(day.precipitationMM),
        windDirectionModelMapper.mapToDegrees(day.windDirection) ?: 0f,
        windFormatter.format(day.windDirection, day.beaufort),
    )
}
