/*
 * Supplies WeatherReportDataRepository objects, which depend on a WeatherReportApi, a ForecastApi
 * from the forecast package, a ResponseMapper and a WeatherReportMapper. The four providers are
 * captured once in the constructor and read in a fixed order on each get. newInstance then passes
 * the results by position to the repository constructor. The WeatherReportMapper provider can be
 * backed by WeatherReportMapper_Factory, which in turn needs an OffsetDateTimeMapper.
 */
package nl.elletec.buienradar.data.components.data.weatherreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.forecast.ForecastApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherReportDataRepository_Factory implements Factory<WeatherReportDataRepository> {
  private final Provider<WeatherReportApi> weatherReportApiProvider;

  private final Provider<ForecastApi> forecastApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<WeatherReportMapper> weatherReportMapperProvider;

  public WeatherReportDataRepository_Factory(Provider<WeatherReportApi> weatherReportApiProvider,
      Provider<ForecastApi> forecastApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<WeatherReportMapper> weatherReportMapperProvider) {
    this.weatherReportApiProvider = weatherReportApiProvider;
    this.forecastApiProvider = forecastApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.weatherReportMapperProvider = weatherReportMapperProvider;
  }

  @Override
  public WeatherReportDataRepository get() {
    // Arguments are evaluated left to right, so the weather report API is fetched before the
    // forecast API. A provider that throws stops the remaining lookups.
    return newInstance(weatherReportApiProvider.get(), forecastApiProvider.get(), responseMapperProvider.get(), weatherReportMapperProvider.get());
  }

  /**
   * Adds nothing over the constructor beyond a single static call that component code can use per
   * binding.
   */
  public static WeatherReportDataRepository_Factory create(
      Provider<WeatherReportApi> weatherReportApiProvider,
      Provider<ForecastApi> forecastApiProvider, Provider<ResponseMapper> responseMapperProvider,
      Provider<WeatherReportMapper> weatherReportMapperProvider) {
    return new WeatherReportDataRepository_Factory(weatherReportApiProvider, forecastApiProvider, responseMapperProvider, weatherReportMapperProvider);
  }

  public static WeatherReportDataRepository newInstance(WeatherReportApi weatherReportApi,
      ForecastApi forecastApi, ResponseMapper responseMapper,
      WeatherReportMapper weatherReportMapper) {
    return new WeatherReportDataRepository(weatherReportApi, forecastApi, responseMapper, weatherReportMapper);
  }
}
