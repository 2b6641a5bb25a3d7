/*
 * Assembles a ForecastListChildMapper from seven collaborators: two shared model mappers, the hour
 * and header-precipitation formatters from the forecast list package, and shared temperature, wind
 * and precipitation formatters. The constructor only stores the providers. Work happens in get(),
 * which resolves all seven in order and passes them to newInstance, the single place where the
 * mapper's constructor is invoked. Because this class implements Factory, and so Provider, an
 * instance can itself be handed to other factories as the supplier of ForecastListChildMapper.
 */
package nl.elletec.buienradar.ui.forecast.list.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderPrecipitationFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHourFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastListChildMapper_Factory implements Factory<ForecastListChildMapper> {
  private final Provider<WeatherIconModelMapper> weatherIconModelMapperProvider;

  private final Provider<WindDirectionModelMapper> windDirectionModelMapperProvider;

  private final Provider<ForecastHourFormatter> forecastHourFormatterProvider;

  private final Provider<TemperatureFormatter> temperatureFormatterProvider;

  /**
   * This field and precipitationFormatterProvider carry different types,
   * ForecastHeaderPrecipitationFormatter and PrecipitationFormatter. A mix-up between them in the
   * argument lists below is therefore caught at compile time rather than at runtime.
   */
  private final Provider<ForecastHeaderPrecipitationFormatter> forecastHeaderPrecipitationFormatterProvider;

  private final Provider<WindFormatter> windFormatterProvider;

  private final Provider<PrecipitationFormatter> precipitationFormatterProvider;

  public ForecastListChildMapper_Factory(
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<ForecastHourFormatter> forecastHourFormatterProvider,
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<ForecastHeaderPrecipitationFormatter> forecastHeaderPrecipitationFormatterProvider,
      Provider<WindFormatter> windFormatterProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider) {
    this.weatherIconModelMapperProvider = weatherIconModelMapperProvider;
    this.windDirectionModelMapperProvider = windDirectionModelMapperProvider;
    this.forecastHourFormatterProvider = forecastHourFormatterProvider;
    this.temperatureFormatterProvider = temperatureFormatterProvider;
    this.forecastHeaderPrecipitationFormatterProvider = forecastHeaderPrecipitationFormatterProvider;
    this.windFormatterProvider = windFormatterProvider;
    this.precipitationFormatterProvider = precipitationFormatterProvider;
  }

  @Override
  public ForecastListChildMapper get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // weather icon mapper first and plain precipitation formatter last. If one provider throws,
    // the providers after it are not queried and no mapper is built. Each call returns a newly
    // constructed mapper.
    return newInstance(weatherIconModelMapperProvider.get(), windDirectionModelMapperProvider.get(), forecastHourFormatterProvider.get(), temperatureFormatterProvider.get(), forecastHeaderPrecipitationFormatterProvider.get(), windFormatterProvider.get(), precipitationFormatterProvider.get());
  }

  public static ForecastListChildMapper_Factory create(
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<ForecastHourFormatter> forecastHourFormatterProvider,
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<ForecastHeaderPrecipitationFormatter> forecastHeaderPrecipitationFormatterProvider,
      Provider<WindFormatter> windFormatterProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider) {
    // The providers are passed through unchanged, so the arguments mean the same as those of the
    // public constructor.
    return new ForecastListChildMapper_Factory(weatherIconModelMapperProvider, windDirectionModelMapperProvider, forecastHourFormatterProvider, temperatureFormatterProvider, forecastHeaderPrecipitationFormatterProvider, windFormatterProvider, precipitationFormatterProvider);
  }

  /**
   * Parameter names shift here: the ForecastHeaderPrecipitationFormatter arrives as
   * precipitationFormatter, and the shared PrecipitationFormatter arrives as
   * simplePrecipitationFormatter. Match values by type, not by name, when editing.
   */
  public static ForecastListChildMapper newInstance(
      WeatherIconModelMapper weatherIconModelMapper,
      WindDirectionModelMapper windDirectionModelMapper,
      ForecastHourFormatter forecastHourFormatter, TemperatureFormatter temperatureFormatter,
      ForecastHeaderPrecipitationFormatter precipitationFormatter, WindFormatter windFormatter,
      PrecipitationFormatter simplePrecipitationFormatter) {
    // This is the only constructor call in the class, so a change to ForecastListChildMapper's
    // constructor signature needs matching changes here, in get(), in create and in the provider
    // fields.
    return new ForecastListChildMapper(weatherIconModelMapper, windDirectionModelMapper, forecastHourFormatter, temperatureFormatter, precipitationFormatter, windFormatter, simplePrecipitationFormatter);
  }
}
