/*
 * Assembles ForecastHeaderModelMapper objects for Dagger from six collaborators: time,
 * wind-direction, Beaufort and precipitation-amount formatters, plus the weather-icon and
 * wind-direction model mappers. The factory keeps a Provider for each and resolves them only
 * inside get, passing the six results in a fixed order to newInstance, which calls the
 * constructor. create builds a new factory from providers, and newInstance skips providers
 * entirely for callers that already have every collaborator in hand.
 */
package nl.elletec.buienradar.ui.today.forecast.header.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.BeaufortFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationAmountFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindDirectionFormatter;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastHeaderModelMapper_Factory implements Factory<ForecastHeaderModelMapper> {
  /**
   * Stored unresolved, so no collaborator is created until a mapper is requested.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<WeatherIconModelMapper> weatherIconModelMapperProvider;

  private final Provider<WindDirectionModelMapper> windDirectionModelMapperProvider;

  private final Provider<WindDirectionFormatter> windDirectionFormatterProvider;

  private final Provider<BeaufortFormatter> beaufortFormatterProvider;

  private final Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider;

  /**
   * The parameter sequence differs from ComingHoursModelMapper_Factory even where the types
   * overlap: here WindDirectionModelMapper comes third, there it comes fifth. Wiring copied
   * between the two factories must therefore be reordered.
   */
  public ForecastHeaderModelMapper_Factory(Provider<TimeFormatter> timeFormatterProvider,
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<WindDirectionFormatter> windDirectionFormatterProvider,
      Provider<BeaufortFormatter> beaufortFormatterProvider,
      Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.weatherIconModelMapperProvider = weatherIconModelMapperProvider;
    this.windDirectionModelMapperProvider = windDirectionModelMapperProvider;
    this.windDirectionFormatterProvider = windDirectionFormatterProvider;
    this.beaufortFormatterProvider = beaufortFormatterProvider;
    this.precipitationAmountFormatterProvider = precipitationAmountFormatterProvider;
  }

  @Override
  public ForecastHeaderModelMapper get() {
    // Every get resolves all six providers left to right. A provider that throws ends the build
    // before the constructor runs.
    return newInstance(timeFormatterProvider.get(), weatherIconModelMapperProvider.get(), windDirectionModelMapperProvider.get(), windDirectionFormatterProvider.get(), beaufortFormatterProvider.get(), precipitationAmountFormatterProvider.get());
  }

  /**
   * Returns a new factory on each call, because the providers are per-instance state.
   */
  public static ForecastHeaderModelMapper_Factory create(
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<WindDirectionFormatter> windDirectionFormatterProvider,
      Provider<BeaufortFormatter> beaufortFormatterProvider,
      Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider) {
    return new ForecastHeaderModelMapper_Factory(timeFormatterProvider, weatherIconModelMapperProvider, windDirectionModelMapperProvider, windDirectionFormatterProvider, beaufortFormatterProvider, precipitationAmountFormatterProvider);
  }

  /**
   * Argument order must match the mapper's constructor exactly, and get already passes values in
   * this order.
   */
  public static ForecastHeaderModelMapper newInstance(TimeFormatter timeFormatter,
      WeatherIconModelMapper weatherIconModelMapper,
      WindDirectionModelMapper windDirectionModelMapper,
      WindDirectionFormatter windDirectionFormatter, BeaufortFormatter beaufortFormatter,
      PrecipitationAmountFormatter precipitationAmountFormatter) {
    return new ForecastHeaderModelMapper(timeFormatter, weatherIconModelMapper, windDirectionModelMapper, windDirectionFormatter, beaufortFormatter, precipitationAmountFormatter);
  }
}
