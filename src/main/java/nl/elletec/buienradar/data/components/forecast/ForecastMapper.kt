/*
 * Converts the forecast payload into the domain Forecast, day by day and hour by hour. Each level
 * runs inside catchMapperFailures, where requireNotNull and requireNotNullOrEmpty guard required
 * fields and getOrReturn unwraps nested TResults. A missing required field or a failed required
 * parse therefore turns that whole level into a failure. The single hour offset from the top
 * entity is passed down to every day and hour and attached to their times as a ZoneOffset.
 */
package nl.elletec.buienradar.data.components.forecast

import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.data.catchMapperFailures
import nl.elletec.buienradar.data.components.data.currentweather.WeatherIconMapper
import nl.elletec.buienradar.data.components.data.currentweather.WindDirectionMapper
import nl.elletec.buienradar.data.components.date.DateMapper
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.data.components.date.OffsetTimeMapper
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher

@Suppress("NAME_SHADOWING")
class ForecastMapper @Inject constructor(
    private val timeMapper: OffsetTimeMapper,
    private val dateTimeMapper: OffsetDateTimeMapper,
    private val dateMapper: DateMapper,
    private val windDirectionMapper: WindDirectionMapper,
    private val weatherIconMapper: WeatherIconMapper
) {

    /**
     * Each hour needs a datetime, of which only the time of day is kept, tagged with the day's
     * offset. All other fields are copied as they are and may be null.
     */
    private fun mapHour(entity: ForecastDataEntity.DayEntity.HourEntity, dayOffset: Float) =
        catchMapperFailures {
            Forecast.Day.Hour(
                time = getOrReturn(
                    timeMapper.map(
                        date = requireNotNull(entity.datetime),
                        offset = dayOffset
                    )
                ),
                temperature = entity.temperature,
                feelTemperature = entity.feeltemperature,
                beaufort = entity.beaufort,
                windDirection = entity.winddirection?.let { winddirection ->
                    windDirectionMapper.mapWindDirection(winddirection)
                },
                visibility = entity.visibility,
                windSpeed = entity.windspeedms,
                humidity = entity.humidity,
                iconCode = weatherIconMapper.mapIcon(entity.iconcode),
                precipitationMM = entity.precipitationmm,
                precipitation = entity.precipitation,
                sunPower = entity.sunpower
            )
        }

    /**
     * Sunrise and sunset are handled differently. An empty sunrise counts as absent, but a
     * non-empty sunrise that fails to parse fails the whole day. Any sunset that fails to parse,
     * an empty one included, just becomes null.
     */
    private fun mapDay(entity: ForecastDataEntity.DayEntity, timeOffset: Float) =
        catchMapperFailures {
            // The date is required, and the time part of its timestamp is ignored. Hours without a
            // datetime are dropped before mapping, so they never reach the requireNotNull in
            // mapHour. Any remaining hour that fails to map fails the day, and a null hour list
            // becomes an empty one.
            Forecast.Day(
                date = getOrReturn(dateMapper.map(requireNotNull(entity.date))),
                sunrise = entity.sunrise?.nullIfEmpty()
                    ?.let { sunrise ->
                        getOrReturn(dateTimeMapper.map(sunrise, timeOffset))
                    },
                sunset = entity.sunset
                    ?.let { sunset ->
                        dateTimeMapper.map(
                            date = sunset,
                            offset = timeOffset
                        ).getOrNull()
                    },
                minTemperature = entity.mintemperature,
                maxTemperature = entity.maxtemperature,
                beaufort = entity.beaufort,
                windDirection = entity.winddirection?.let { winddirection ->
                    windDirectionMapper.mapWindDirection(winddirection)
                },
                iconCode = weatherIconMapper.mapIcon(entity.iconcode),
                precipitationMM = entity.precipitationmm,
                precipitationPercentage = entity.precipitation,
                snowHeight = entity.snowheight,
                hours = entity.hours.orEmpty().mapNotNull { hour ->
                    hour.takeIf { hour.datetime != null }
                }.map { hourEntity ->
                    getOrReturn(mapHour(hourEntity, timeOffset))
                }
            )
        }

    private fun String.nullIfEmpty(): String? =
        if (isEmpty()) null else this

    /**
     * Requires a non-empty day list and a timeOffset. The offset is converted to Float hours, so 1
     * means one hour ahead of UTC, and it is checked again for each day.
     */
    fun map(entity: ForecastDataEntity): TResult<Forecast> =
        catchMapperFailures {
            Forecast(
                days = requireNotNullOrEmpty(entity.days)
                    .map { dayEntity ->
                        getOrReturn(
                            mapDay(dayEntity, requireNotNull(entity.timeOffset).toFloat())
                        )
                    }
            )
        }
}
