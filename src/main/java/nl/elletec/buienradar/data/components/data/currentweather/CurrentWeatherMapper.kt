/*
 * Turns either a forecast entity or a weather-station entity into the domain CurrentWeather. Both
 * methods build the result inside the MapperFailureCatcher scope and turn a caught
 * PreviousMapperError into TResult.failure carrying its exception, so callers get a TResult rather
 * than that exception. Icon codes and wind-direction strings are translated by the injected
 * mappers, and values a source lacks are left null.
 */
package nl.elletec.buienradar.data.components.data.currentweather

import javax.inject.Inject

import nl.elletec.buienradar.data.components.data.weatherstation.WeatherStationEntity
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.data.components.forecast.ForecastDataEntity
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError

class CurrentWeatherMapper @Inject constructor(
    private val localDateTimeMapper: LocalDateTimeMapper,
    private val weatherIconMapper: WeatherIconMapper,
    private val windDirectionMapper: WindDirectionMapper
) {

    fun mapWithForecast(forecastDataEntity: ForecastDataEntity): TResult<CurrentWeather> {
        return try {
            with(MapperFailureCatcher) {
                // requireNotNull comes from the MapperFailureCatcher scope; a null or empty days
                // list, or a first day with no hours, leaves firstOrNull null, and a failure
                // raised as PreviousMapperError is turned into TResult.failure by the catch below.
                val firstDay = forecastDataEntity.days?.firstOrNull().requireNotNull()
                val firstForecastHour = firstDay.hours?.firstOrNull().requireNotNull()

                // The forecast carries no timestamp, air pressure, ground temperature or wind
                // gusts, so those stay null; snow height is taken from the first day and every
                // other value from its first hour.
                TResult.success(
                    CurrentWeather(
                        timestamp = null,
                        airPressure = null,
                        temperature = firstForecastHour.temperature,
                        groundTemperature = null,
                        weatherIcon = weatherIconMapper.mapIcon(firstForecastHour.iconcode),
                        windDirection = firstForecastHour.winddirection?.let { windDirectionMapper.mapWindDirection(it) },
                        visibility = firstForecastHour.visibility,
                        windGusts = null,
                        windSpeed = firstForecastHour.windspeedms,
                        windSpeedBft = firstForecastHour.beaufort,
                        feelTemperature = firstForecastHour.feeltemperature,
                        humidity = firstForecastHour.humidity,
                        precipitation = firstForecastHour.precipitationmm,
                        snowHeight = firstDay.snowheight,
                        sunPower = firstForecastHour.sunshinepower
                    )
                )
            }
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }
    }

    fun mapWithWeatherStation(weatherStationEntity: WeatherStationEntity): TResult<CurrentWeather> {
        return try {
            with(MapperFailureCatcher) {
                // The timestamp goes through localDateTimeMapper and getOrNull, so a failed date
                // mapping leaves timestamp null instead of failing the whole mapping; a mapped
                // value is then parsed again from its string form into java.time.LocalDateTime.
                // Wind direction is mapped only when present, and an unrecognised string also
                // gives null.
                TResult.success(
                    CurrentWeather(
                        timestamp = localDateTimeMapper.map(weatherStationEntity.timestamp).getOrNull()?.let { java.time.LocalDateTime.parse(it.toString()) },
                        airPressure = weatherStationEntity.airpressure,
                        temperature = weatherStationEntity.temperature,
                        groundTemperature = weatherStationEntity.groundtemperature,
                        weatherIcon = weatherIconMapper.mapIcon(weatherStationEntity.iconcode),
                        windDirection = weatherStationEntity.winddirection?.let { windDirectionMapper.mapWindDirection(it) },
                        visibility = weatherStationEntity.visibility,
                        windGusts = weatherStationEntity.windgusts,
                        windSpeed = weatherStationEntity.windspeed,
                        windSpeedBft = weatherStationEntity.windspeedBft,
                        feelTemperature = weatherStationEntity.feeltemperature,
                        humidity = weatherStationEntity.humidity,
                        precipitation = weatherStationEntity.precipitation,
                        snowHeight = weatherStationEntity.snowheight,
                        sunPower = weatherStationEntity.sunpower
                    )
                )
            }
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }
    }
}
