/*
 * Builds the display model for one day header of the forecast list, including its hourly child
 * rows. The map call formats the date three ways and colours the min/max temperatures with the
 * given Context. It also builds the precipitation and wind texts and hands each hour to
 * ForecastListChildMapper. IsTablet is asked on each call, and the caller's expand flag is passed
 * through unchanged.
 */
package nl.elletec.buienradar.ui.forecast.list.mappers

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.screen.usecases.IsTablet
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderDateFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderDayFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderExpandedTitleFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderPrecipitationFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.MinMaxTemperatureFormatter
import nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

class ForecastListHeaderMapper @Inject constructor(
    private val forecastListChildMapper: ForecastListChildMapper,
    private val weatherIconModelMapper: WeatherIconModelMapper,
    private val windDirectionModelMapper: WindDirectionModelMapper,
    private val dayFormatter: ForecastHeaderDayFormatter,
    private val dateFormatter: ForecastHeaderDateFormatter,
    private val minMaxTemperatureFormatter: MinMaxTemperatureFormatter,
    private val precipitationFormatter: ForecastHeaderPrecipitationFormatter,
    private val forecastHeaderExpandedTitleFormatter: ForecastHeaderExpandedTitleFormatter,
    private val windFormatter: WindFormatter,
    private val isTablet: IsTablet,
    private val simplePrecipitationFormatter: PrecipitationFormatter,
) {
    /**
     * True only for Saturday and Sunday: a date that falls on a Sunday gives true, and a Friday
     * gives false.
     */
    private fun isWeekend(date: LocalDate): Boolean {
        return date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY
    }

    /**
     * expand is copied unchanged into isExpanded, and context is used only to resolve the
     * temperature colours.
     */
    fun map(
        expand: Boolean,
        forecast: Forecast.Day,
        context: Context,
    ): ForecastListHeaderDisplay {
        // IsTablet is called twice, once for the day label and once for the isTablet flag, so both
        // read the answer at the moment of mapping.
        return ForecastListHeaderDisplay(
            expandedTitle = forecastHeaderExpandedTitleFormatter.format(forecast.date),
            dayOfWeek = if (isTablet()) {
                // The tablet label adds the day number and short month after the abbreviated
                // weekday, while phones get the abbreviated weekday alone. dayFormatter
                // capitalizes it in both cases.
                dayFormatter.format(forecast.date, "EE d MMM")
            } else {
                dayFormatter.format(forecast.date, "EE")
            },
            date = dateFormatter.format(forecast.date),
            weatherIcon = weatherIconModelMapper.map(forecast.iconCode),
            temperature = minMaxTemperatureFormatter.format(
                minTemperature = forecast.minTemperature,
                maxTemperature = forecast.maxTemperature,
                context = context
            ),
            precipitation = precipitationFormatter.format(
                precipitation = forecast.precipitationMM,
                percentage = forecast.precipitationPercentage
            ),
            precipitationTablet = simplePrecipitationFormatter.format(forecast.precipitationMM),
            rainTablet = precipitationFormatter.format(forecast.precipitationPercentage),
            windDirection = windFormatter.format(
                wind = forecast.windDirection,
                beaufort = forecast.beaufort
            ),
            windDirectionDegrees = windDirectionModelMapper.mapToDegrees(forecast.windDirection),
            isWeekend = isWeekend(forecast.date),
            isExpanded = expand,
            isTablet = isTablet(),
            children = forecast.hours.map {
                // Hours are mapped in list order, and an empty hours list gives a header with no
                // children.
                forecastListChildMapper.map(it)
            }
        )
    }
}
