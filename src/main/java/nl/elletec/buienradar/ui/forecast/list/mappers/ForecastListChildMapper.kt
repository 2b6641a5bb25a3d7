/*
 * Turns one hourly forecast entry into the display model for a child row of the forecast list.
 * Every display field comes from the hour through a dedicated formatter or mapper, so the result
 * holds only ready-to-show values. ForecastListHeaderMapper calls this once for each hour of a
 * day.
 */
package nl.elletec.buienradar.ui.forecast.list.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderPrecipitationFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHourFormatter
import nl.elletec.buienradar.ui.forecast.list.models.ForecastListChildDisplay

/**
 * All dependencies are injected, and the mapper keeps no state of its own between calls.
 */
class ForecastListChildMapper @Inject constructor(
    private val weatherIconModelMapper: WeatherIconModelMapper,
    private val windDirectionModelMapper: WindDirectionModelMapper,
    private val hourFormatter: ForecastHourFormatter,
    private val temperatureFormatter: TemperatureFormatter,
    private val precipitationFormatter: ForecastHeaderPrecipitationFormatter,
    private val windFormatter: WindFormatter,
    private val simplePrecipitationFormatter: PrecipitationFormatter
) {
    fun map(forecast: Forecast.Day.Hour): ForecastListChildDisplay {
        // The combined precipitation text and the separate tablet texts are always built. The
        // hour's precipitation field goes in as the percentage and precipitationMM as the amount,
        // while rainTablet uses the percentage-only overload. Wind direction feeds both the
        // Beaufort text and a degree value.
        return ForecastListChildDisplay(
            time = hourFormatter.format(forecast.time),
            weatherIcon = weatherIconModelMapper.map(forecast.iconCode),
            temperature = temperatureFormatter.format(forecast.temperature),
            feelTemperature = temperatureFormatter.format(forecast.feelTemperature),
            precipitation = precipitationFormatter.format(
                forecast.precipitationMM,
                forecast.precipitation
            ),
            precipitationTablet = simplePrecipitationFormatter.format(forecast.precipitationMM),
            rainTablet = precipitationFormatter.format(forecast.precipitation),
            wind = windFormatter.format(forecast.windDirection, forecast.beaufort),
            windDirectionDegrees = windDirectionModelMapper.mapToDegrees(forecast.windDirection),
        )
    }
}
