/*
 * Builds CurrentWeatherMapper from three smaller mappers: one for local date-times, one for
 * weather icons and one for wind direction. The providers passed to create() are kept as fields,
 * and get() takes one value from each and hands them to newInstance(), which calls the
 * constructor. Each request yields a new CurrentWeatherMapper.
 */
package nl.elletec.buienradar.data.components.data.currentweather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentWeatherMapper_Factory implements Factory<CurrentWeatherMapper> {
  // Supplies the date-time mapper from a different package; it is resolved only when get() runs.
  private final Provider<LocalDateTimeMapper> localDateTimeMapperProvider;

  // Comes from WeatherIconMapper_Factory, whose get() returns a new WeatherIconMapper on each
  // call.
  private final Provider<WeatherIconMapper> weatherIconMapperProvider;

  // Comes from WindDirectionMapper_Factory, whose get() likewise builds a new WindDirectionMapper
  // each time.
  private final Provider<WindDirectionMapper> windDirectionMapperProvider;

  public CurrentWeatherMapper_Factory(Provider<LocalDateTimeMapper> localDateTimeMapperProvider,
      Provider<WeatherIconMapper> weatherIconMapperProvider,
      Provider<WindDirectionMapper> windDirectionMapperProvider) {
    this.localDateTimeMapperProvider = localDateTimeMapperProvider;
    this.weatherIconMapperProvider = weatherIconMapperProvider;
    this.windDirectionMapperProvider = windDirectionMapperProvider;
  }

  @Override
  public CurrentWeatherMapper get() {
    // The arguments are fetched in the constructor's parameter order, with one provider call for
    // each.
    return newInstance(
        localDateTimeMapperProvider.get(),
        weatherIconMapperProvider.get(),
        windDirectionMapperProvider.get());
  }

  public static CurrentWeatherMapper_Factory create(
      Provider<LocalDateTimeMapper> localDateTimeMapperProvider,
      Provider<WeatherIconMapper> weatherIconMapperProvider,
      Provider<WindDirectionMapper> windDirectionMapperProvider) {
    return new CurrentWeatherMapper_Factory(localDateTimeMapperProvider, weatherIconMapperProvider, windDirectionMapperProvider);
  }

  public static CurrentWeatherMapper newInstance(LocalDateTimeMapper localDateTimeMapper,
      WeatherIconMapper weatherIconMapper, WindDirectionMapper windDirectionMapper) {
    return new CurrentWeatherMapper(localDateTimeMapper, weatherIconMapper, windDirectionMapper);
  }
}
