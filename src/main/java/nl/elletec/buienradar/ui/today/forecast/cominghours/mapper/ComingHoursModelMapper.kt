/*
 * Turns a forecast into display rows for the coming hours. It joins the hours of the first two
 * days into one list and cuts out the index range the caller asks for. It then formats each hour's
 * time, icon, temperatures, precipitation and wind into strings, or into a drawable id for the
 * icon.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.mapper

import javax.inject.Inject
import kotlin.ranges.IntRange
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel

class ComingHoursModelMapper @Inject constructor(
    private val timeFormatter: TimeFormatter,
    private val weatherIconModelMapper: WeatherIconModelMapper,
    private val precipitationFormatter: PrecipitationFormatter,
    private val temperatureFormatter: TemperatureFormatter,
    private val windDirectionModelMapper: WindDirectionModelMapper,
    private val windFormatter: WindFormatter
) {

    fun mapList(forecast: Forecast, range: IntRange, isWidget: Boolean = false): List<ComingHoursModel> {
        // Hours of the first two forecast days, narrowed to the requested range
        return forecast.days
            .subList(0, 2)
            .flatMap { it.hours }
            .slice(range)
            .map { hour ->
                ComingHoursModel(
                    time = timeFormatter.formatOffsetTime(
                        time = hour.time,
                        timeformat = if (isWidget) TimeFormats.SHORT_TIME_FORMAT else TimeFormats.HOUR_TIME_FORMAT
                    ),
                    weatherIcon = weatherIconModelMapper.map(hour.iconCode),
                    temperature = temperatureFormatter.format(hour.temperature),
                    feelTemperature = temperatureFormatter.format(hour.feelTemperature),
                    precipitationMM = precipitationFormatter.format(hour.precipitationMM),
                    precipitation = hour.precipitation.toString(),
                    windDirection = windFormatter.format(hour.windDirection, hour.beaufort)
                )
            }
    }
}
