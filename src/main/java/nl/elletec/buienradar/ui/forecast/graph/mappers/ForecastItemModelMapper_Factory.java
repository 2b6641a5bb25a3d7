/*
 * Supplies ForecastItemModelMapper to Dagger from six providers of mappers and formatters for
 * icons, days, dates, precipitation and wind. create() and the constructor only store the
 * providers and resolve nothing. Each get() asks every provider for a value and hands the results
 * to newInstance(), which passes them to the mapper's constructor in the same order. Every
 * dependency therefore appears in four places: the fields, the constructor, create() and
 * newInstance(). Adding or removing one means changing all four together.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper;
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.DayOfTheWeekFormatter;
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.ForecastDateFormatter;
import nl.elletec.buienradar.ui.forecast.graph.mappers.formatters.SimplePrecipitationFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastItemModelMapper_Factory implements Factory<ForecastItemModelMapper> {
  // The fields are final and set once in the constructor. Their order mirrors the parameter order
  // of the constructor and newInstance(), and the positional call in get() relies on that order.
  private final Provider<WeatherIconModelMapper> weatherIconModelMapperProvider;

  private final Provider<DayOfTheWeekFormatter> dayOfTheWeekFormatterProvider;

  private final Provider<ForecastDateFormatter> forecastDateFormatterProvider;

  private final Provider<SimplePrecipitationFormatter> simplePrecipitationFormatterProvider;

  private final Provider<WindDirectionModelMapper> windDirectionModelMapperProvider;

  private final Provider<WindFormatter> windFormatterProvider;

  // Takes providers rather than instances, so dependencies are looked up only when get() runs. A
  // null provider is stored as is and only fails once get() dereferences it.
  public ForecastItemModelMapper_Factory(
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<DayOfTheWeekFormatter> dayOfTheWeekFormatterProvider,
      Provider<ForecastDateFormatter> forecastDateFormatterProvider,
      Provider<SimplePrecipitationFormatter> simplePrecipitationFormatterProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<WindFormatter> windFormatterProvider) {
    this.weatherIconModelMapperProvider = weatherIconModelMapperProvider;
    this.dayOfTheWeekFormatterProvider = dayOfTheWeekFormatterProvider;
    this.forecastDateFormatterProvider = forecastDateFormatterProvider;
    this.simplePrecipitationFormatterProvider = simplePrecipitationFormatterProvider;
    this.windDirectionModelMapperProvider = windDirectionModelMapperProvider;
    this.windFormatterProvider = windFormatterProvider;
  }

  @Override
  public ForecastItemModelMapper get() {
    // Each call resolves all six providers left to right before any mapper exists. If one provider
    // throws, construction stops and no mapper is returned.
    return newInstance(weatherIconModelMapperProvider.get(), dayOfTheWeekFormatterProvider.get(), forecastDateFormatterProvider.get(), simplePrecipitationFormatterProvider.get(), windDirectionModelMapperProvider.get(), windFormatterProvider.get());
  }

  public static ForecastItemModelMapper_Factory create(
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<DayOfTheWeekFormatter> dayOfTheWeekFormatterProvider,
      Provider<ForecastDateFormatter> forecastDateFormatterProvider,
      Provider<SimplePrecipitationFormatter> simplePrecipitationFormatterProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<WindFormatter> windFormatterProvider) {
    // Resolves and validates nothing; it just keeps the providers for later get() calls.
    return new ForecastItemModelMapper_Factory(weatherIconModelMapperProvider, dayOfTheWeekFormatterProvider, forecastDateFormatterProvider, simplePrecipitationFormatterProvider, windDirectionModelMapperProvider, windFormatterProvider);
  }

  public static ForecastItemModelMapper newInstance(
      WeatherIconModelMapper weatherIconModelMapper, DayOfTheWeekFormatter dayOfTheWeekFormatter,
      ForecastDateFormatter forecastDateFormatter,
      SimplePrecipitationFormatter simplePrecipitationFormatter,
      WindDirectionModelMapper windDirectionModelMapper, WindFormatter windFormatter) {
    // Arguments go to the mapper's constructor by position, so their order here must match its
    // signature exactly.
    return new ForecastItemModelMapper(weatherIconModelMapper, dayOfTheWeekFormatter, forecastDateFormatter, simplePrecipitationFormatter, windDirectionModelMapper, windFormatter);
  }
}
