/*
 * Builds a ForecastListHeaderMapper from eleven dependencies, the first of which is a
 * ForecastListChildMapper. The remaining ten are the shared icon and wind-direction mappers, the
 * day, date, min-max temperature, header-precipitation and expanded-title formatters, a wind
 * formatter, an IsTablet instance and the shared precipitation formatter. Like the other
 * factories, it stores providers at construction and resolves them only inside get(). That method
 * passes the values to newInstance, which calls the mapper's constructor. Because the child mapper
 * comes from a provider, a ForecastListChildMapper_Factory instance can fill that slot. Each
 * header mapper built this way then receives its own child mapper.
 */
package nl.elletec.buienradar.ui.forecast.list.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.screen.usecases.IsTablet;
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderDateFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderDayFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderExpandedTitleFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderPrecipitationFormatter;
import nl.elletec.buienradar.ui.forecast.list.formatters.MinMaxTemperatureFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastListHeaderMapper_Factory implements Factory<ForecastListHeaderMapper> {
  /**
   * The child mapper is resolved before any other dependency in get(). When this provider is a
   * ForecastListChildMapper_Factory, that factory's seven dependencies are resolved first, ahead
   * of the ten listed after this one.
   */
  private final Provider<ForecastListChildMapper> forecastListChildMapperProvider;

  private final Provider<WeatherIconModelMapper> weatherIconModelMapperProvider;

  private final Provider<WindDirectionModelMapper> windDirectionModelMapperProvider;

  private final Provider<ForecastHeaderDayFormatter> forecastHeaderDayFormatterProvider;

  private final Provider<ForecastHeaderDateFormatter> forecastHeaderDateFormatterProvider;

  private final Provider<MinMaxTemperatureFormatter> minMaxTemperatureFormatterProvider;

  /**
   * This header-specific precipitation formatter is also a dependency of ForecastListChildMapper.
   * Whether the two mappers receive the same instance depends on how each provider is bound.
   */
  private final Provider<ForecastHeaderPrecipitationFormatter> forecastHeaderPrecipitationFormatterProvider;

  private final Provider<ForecastHeaderExpandedTitleFormatter> forecastHeaderExpandedTitleFormatterProvider;

  private final Provider<WindFormatter> windFormatterProvider;

  /**
   * The IsTablet instance is passed through as an object, matching ForecastHourFormatter_Factory,
   * so whatever it yields is read inside the mapper and not fixed when the factory is built.
   */
  private final Provider<IsTablet> isTabletProvider;

  /**
   * This is the shared PrecipitationFormatter. newInstance names it simplePrecipitationFormatter
   * to separate it from the header-specific precipitation formatter held in the field above.
   */
  private final Provider<PrecipitationFormatter> precipitationFormatterProvider;

  /**
   * This constructor only stores the providers and resolves none of them, so building the factory
   * is cheap and does no work on the dependencies.
   */
  public ForecastListHeaderMapper_Factory(
      Provider<ForecastListChildMapper> forecastListChildMapperProvider,
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<ForecastHeaderDayFormatter> forecastHeaderDayFormatterProvider,
      Provider<ForecastHeaderDateFormatter> forecastHeaderDateFormatterProvider,
      Provider<MinMaxTemperatureFormatter> minMaxTemperatureFormatterProvider,
      Provider<ForecastHeaderPrecipitationFormatter> forecastHeaderPrecipitationFormatterProvider,
      Provider<ForecastHeaderExpandedTitleFormatter> forecastHeaderExpandedTitleFormatterProvider,
      Provider<WindFormatter> windFormatterProvider, Provider<IsTablet> isTabletProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider) {
    this.forecastListChildMapperProvider = forecastListChildMapperProvider;
    this.weatherIconModelMapperProvider = weatherIconModelMapperProvider;
    this.windDirectionModelMapperProvider = windDirectionModelMapperProvider;
    this.forecastHeaderDayFormatterProvider = forecastHeaderDayFormatterProvider;
    this.forecastHeaderDateFormatterProvider = forecastHeaderDateFormatterProvider;
    this.minMaxTemperatureFormatterProvider = minMaxTemperatureFormatterProvider;
    this.forecastHeaderPrecipitationFormatterProvider = forecastHeaderPrecipitationFormatterProvider;
    this.forecastHeaderExpandedTitleFormatterProvider = forecastHeaderExpandedTitleFormatterProvider;
    this.windFormatterProvider = windFormatterProvider;
    this.isTabletProvider = isTabletProvider;
    this.precipitationFormatterProvider = precipitationFormatterProvider;
  }

  @Override
  public ForecastListHeaderMapper get() {
    // All eleven providers are queried in parameter order on every call, with no caching, so each
    // call yields a new header mapper. For example, two calls in a row resolve the child-mapper
    // provider twice, and with a ForecastListChildMapper_Factory behind it they yield two separate
    // child mappers. An exception from any provider stops construction, and the providers after it
    // are not queried.
    return newInstance(forecastListChildMapperProvider.get(), weatherIconModelMapperProvider.get(), windDirectionModelMapperProvider.get(), forecastHeaderDayFormatterProvider.get(), forecastHeaderDateFormatterProvider.get(), minMaxTemperatureFormatterProvider.get(), forecastHeaderPrecipitationFormatterProvider.get(), forecastHeaderExpandedTitleFormatterProvider.get(), windFormatterProvider.get(), isTabletProvider.get(), precipitationFormatterProvider.get());
  }

  public static ForecastListHeaderMapper_Factory create(
      Provider<ForecastListChildMapper> forecastListChildMapperProvider,
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<WindDirectionModelMapper> windDirectionModelMapperProvider,
      Provider<ForecastHeaderDayFormatter> forecastHeaderDayFormatterProvider,
      Provider<ForecastHeaderDateFormatter> forecastHeaderDateFormatterProvider,
      Provider<MinMaxTemperatureFormatter> minMaxTemperatureFormatterProvider,
      Provider<ForecastHeaderPrecipitationFormatter> forecastHeaderPrecipitationFormatterProvider,
      Provider<ForecastHeaderExpandedTitleFormatter> forecastHeaderExpandedTitleFormatterProvider,
      Provider<WindFormatter> windFormatterProvider, Provider<IsTablet> isTabletProvider,
      Provider<PrecipitationFormatter> precipitationFormatterProvider) {
    // The arguments are forwarded in the same order the constructor declares them, so the
    // positions must stay aligned if a dependency is added or removed.
    return new ForecastListHeaderMapper_Factory(forecastListChildMapperProvider, weatherIconModelMapperProvider, windDirectionModelMapperProvider, forecastHeaderDayFormatterProvider, forecastHeaderDateFormatterProvider, minMaxTemperatureFormatterProvider, forecastHeaderPrecipitationFormatterProvider, forecastHeaderExpandedTitleFormatterProvider, windFormatterProvider, isTabletProvider, precipitationFormatterProvider);
  }

  /**
   * Eleven positional parameters of mostly distinct types; the two precipitation formatters have
   * different types, so swapping them fails to compile.
   */
  public static ForecastListHeaderMapper newInstance(ForecastListChildMapper forecastListChildMapper,
      WeatherIconModelMapper weatherIconModelMapper,
      WindDirectionModelMapper windDirectionModelMapper,
      ForecastHeaderDayFormatter forecastHeaderDayFormatter,
      ForecastHeaderDateFormatter forecastHeaderDateFormatter,
      MinMaxTemperatureFormatter minMaxTemperatureFormatter,
      ForecastHeaderPrecipitationFormatter forecastHeaderPrecipitationFormatter,
      ForecastHeaderExpandedTitleFormatter forecastHeaderExpandedTitleFormatter,
      WindFormatter windFormatter, IsTablet isTablet,
      PrecipitationFormatter simplePrecipitationFormatter) {
    // This is the sole constructor call in the class, so a change to ForecastListHeaderMapper's
    // constructor signature needs matching updates here, in get(), in create and in the
    // constructor.
    return new ForecastListHeaderMapper(forecastListChildMapper, weatherIconModelMapper, windDirectionModelMapper, forecastHeaderDayFormatter, forecastHeaderDateFormatter, minMaxTemperatureFormatter, forecastHeaderPrecipitationFormatter, forecastHeaderExpandedTitleFormatter, windFormatter, isTablet, simplePrecipitationFormatter);
  }
}
