/*
 * Assembles ComingHoursModelMapper objects for Dagger from six collaborators: time, precipitation,
 * temperature and wind formatters, plus the weather-icon and wind-direction model mappers. Each
 * collaborator is held as an unresolved Provider. get pulls one value from every provider and
 * forwards the six values, in a fixed order, to newInstance, which invokes the constructor. create
 * builds a fresh factory from providers, while newInstance serves callers that already hold the
 * collaborators.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComingHoursModelMapper_Factory implements Factory<ComingHoursModelMapper> {
  /**
   * The providers are resolved lazily, so a formatter or model mapper is only obtained when a
   * mapper is actually built, and each build gets whatever the provider returns at that moment.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<WeatherIconModelMapper> weatherIconModelMapperProvider;

  private final Provider<PrecipitationFormatter> precipitationFormatterProvider;

  private final Provider<TemperatureFormatter> temperatureFormatterProvider;

  private final Provider<WindDirectionModelMapper> windDirectionModelMapperProvider;

  private final Provider<WindFormatter> windFormatterProvider;

  /**
   * The parameter order here, in create and in newInstance is the same six-item sequence. It is
   * positional, so any change must be made in all three places together with get.
   */
  public ComingHoursModelMapper_Factory(Provider<TimeFormatter> timeFormatterProvider,
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider,
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<WindFormatter> windFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.weatherIconModelMapperProvider = weatherIconModelMapperProvider;
    this.precipitationFormatterProvider = precipitationFormatterProvider;
    this.temperatureFormatterProvider = temperatureFormatterProvider;
    this.windDirectionModelMapperProvider = windDirectionModelMapperProvider;
    this.windFormatterProvider = windFormatterProvider;
  }

  @Override
  public ComingHoursModelMapper get() {
    // Resolves the providers left to right. A throwing provider stops the build and leaves the
    // later providers uncalled.
    return newInstance(timeFormatterProvider.get(), weatherIconModelMapperProvider.get(), precipitationFormatterProvider.get(), temperatureFormatterProvider.get(), windDirectionModelMapperProvider.get(), windFormatterProvider.get());
  }

  /**
   * Static twin of the constructor. It returns a fresh factory on each call, because the providers
   * are per-factory state.
   */
  public static ComingHoursModelMapper_Factory create(Provider<TimeFormatter> timeFormatterProvider,
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider,
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<WindFormatter> windFormatterProvider) {
    return new ComingHoursModelMapper_Factory(timeFormatterProvider, weatherIconModelMapperProvider, precipitationFormatterProvider, temperatureFormatterProvider, windDirectionModelMapperProvider, windFormatterProvider);
  }

  /**
   * Direct construction path for callers that already hold the six collaborators and need no
   * provider indirection.
   */
  public static ComingHoursModelMapper newInstance(TimeFormatter timeFormatter,
      WeatherIconModelMapper weatherIconModelMapper,
      PrecipitationFormatter precipitationFormatter, TemperatureFormatter temperatureFormatter,
      WindDirectionModelMapper windDirectionModelMapper, WindFormatter windFormatter) {
    return new ComingHoursModelMapper(timeFormatter, weatherIconModelMapper, precipitationFormatter, temperatureFormatter, windDirectionModelMapper, windFormatter);
  }
}
