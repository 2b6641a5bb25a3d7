/*
 * Creates GetWeatherReport use cases for Dagger from two injected providers, one for the weather
 * report repository and one for the language service. The factory keeps both providers and
 * resolves them only inside get(). It then routes the resolved pair through the static
 * newInstance, so building by hand and building through the graph share one path.
 */
package nl.elletec.buienradar.domain.data.weather.weatherreport.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.weather.weatherreport.repository.WeatherReportRepository;
import nl.elletec.buienradar.domain.language.LanguageService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWeatherReport_Factory implements Factory<GetWeatherReport> {
  private final Provider<WeatherReportRepository> weatherReportRepositoryProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public GetWeatherReport_Factory(
      Provider<WeatherReportRepository> weatherReportRepositoryProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.weatherReportRepositoryProvider = weatherReportRepositoryProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public GetWeatherReport get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // language service provider. A new GetWeatherReport is returned on every call.
    return newInstance(weatherReportRepositoryProvider.get(), languageServiceProvider.get());
  }

  public static GetWeatherReport_Factory create(
      Provider<WeatherReportRepository> weatherReportRepositoryProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new GetWeatherReport_Factory(weatherReportRepositoryProvider, languageServiceProvider);
  }

  public static GetWeatherReport newInstance(
      WeatherReportRepository weatherReportRepository, LanguageService languageService) {
    return new GetWeatherReport(weatherReportRepository, languageService);
  }
}
