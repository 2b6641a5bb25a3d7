/*
 * Builds WeatherBarDisplayMapper instances for Dagger from four providers: an icon model mapper
 * and temperature, precipitation and wind formatters. The dependency graph calls create once with
 * the providers, then calls get whenever a mapper is requested. Each get pulls a value from every
 * provider, in constructor order, and hands them to newInstance, which is the single place that
 * calls the mapper's constructor. Nothing is cached here, so each get returns a new mapper.
 */
package nl.elletec.buienradar.ui.today.weatherbar.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherBarDisplayMapper_Factory implements Factory<WeatherBarDisplayMapper> {
  // Providers are held instead of their values, so each get resolves the dependencies at that
  // moment rather than when the factory is built.
  private final Provider<WeatherIconModelMapper> weatherIconModelMapperProvider;

  private final Provider<TemperatureFormatter> temperatureFormatterProvider;

  private final Provider<PrecipitationFormatter> precipitationFormatterProvider;

  private final Provider<WindFormatter> windFormatterProvider;

  public WeatherBarDisplayMapper_Factory(
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider,
      Provider<WindFormatter> windFormatterProvider) {
    this.weatherIconModelMapperProvider = weatherIconModelMapperProvider;
    this.temperatureFormatterProvider = temperatureFormatterProvider;
    this.precipitationFormatterProvider = precipitationFormatterProvider;
    this.windFormatterProvider = windFormatterProvider;
  }

  @Override
  public WeatherBarDisplayMapper get() {
    return newInstance(weatherIconModelMapperProvider.get(), temperatureFormatterProvider.get(), precipitationFormatterProvider.get(), windFormatterProvider.get());
  }

  public static WeatherBarDisplayMapper_Factory create(
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider,
      Provider<WindFormatter> windFormatterProvider) {
    return new WeatherBarDisplayMapper_Factory(weatherIconModelMapperProvider, temperatureFormatterProvider, precipitationFormatterProvider, windFormatterProvider);
  }

  // Static, so callers that already hold the four dependencies can build a mapper without any
  // provider. Arguments pass positionally to the constructor.
  public static WeatherBarDisplayMapper newInstance(WeatherIconModelMapper weatherIconModelMapper,
      TemperatureFormatter temperatureFormatter,
      PrecipitationFormatter precipitationFormatter, WindFormatter windFormatter) {
    return new WeatherBarDisplayMapper(weatherIconModelMapper, temperatureFormatter, precipitationFormatter, windFormatter);
  }
}
