/*
 * Constructs CurrentWeatherDataRepository from a weather-station API, a forecast API, a
 * ResponseMapper and a CurrentWeatherMapper. The four providers are stored when the graph calls
 * create(), and each get() asks all four for a value and passes them to newInstance() in the
 * constructor's parameter order. The static newInstance() lets callers that already hold the four
 * objects build a repository without providers.
 */
package nl.elletec.buienradar.data.components.data.currentweather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.data.weatherstation.WeatherStationApi;
import nl.elletec.buienradar.data.components.forecast.ForecastApi;

/**
 * No scope is recorded, unlike the situation-summary repository, so nothing here reuses a
 * repository and each get() returns a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentWeatherDataRepository_Factory implements Factory<CurrentWeatherDataRepository> {
  private final Provider<WeatherStationApi> weatherStationApiProvider;

  private final Provider<ForecastApi> forecastApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<CurrentWeatherMapper> mapperProvider;

  public CurrentWeatherDataRepository_Factory(
      Provider<WeatherStationApi> weatherStationApiProvider,
      Provider<ForecastApi> forecastApiProvider, Provider<ResponseMapper> responseMapperProvider,
      Provider<CurrentWeatherMapper> mapperProvider) {
    this.weatherStationApiProvider = weatherStationApiProvider;
    this.forecastApiProvider = forecastApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CurrentWeatherDataRepository get() {
    // The providers are queried in the order station API, forecast API, response mapper, mapper.
    // Each is queried fresh, so any reuse of these dependencies comes from the providers
    // themselves.
    return newInstance(
        weatherStationApiProvider.get(),
        forecastApiProvider.get(),
        responseMapperProvider.get(),
        mapperProvider.get());
  }

  public static CurrentWeatherDataRepository_Factory create(
      Provider<WeatherStationApi> weatherStationApiProvider,
      Provider<ForecastApi> forecastApiProvider, Provider<ResponseMapper> responseMapperProvider,
      Provider<CurrentWeatherMapper> mapperProvider) {
    return new CurrentWeatherDataRepository_Factory(weatherStationApiProvider, forecastApiProvider, responseMapperProvider, mapperProvider);
  }

  // The two APIs are separate parameters, so the repository receives both data sources directly
  // rather than through a shared object.
  public static CurrentWeatherDataRepository newInstance(WeatherStationApi weatherStationApi,
      ForecastApi forecastApi, ResponseMapper responseMapper, CurrentWeatherMapper mapper) {
    return new CurrentWeatherDataRepository(weatherStationApi, forecastApi, responseMapper, mapper);
  }
}
