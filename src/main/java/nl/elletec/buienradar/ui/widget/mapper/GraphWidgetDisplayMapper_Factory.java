/*
 * Supplies GraphWidgetDisplayMapper instances to a Dagger object graph. The six Provider fields
 * hold the mapper's collaborators. get() asks each provider for a value at call time and hands the
 * results to newInstance, which calls the mapper's constructor directly. create() is the static
 * way to wrap a set of providers, and newInstance can also be called alone when the dependencies
 * are already in hand. No mapper is cached here, so each get() builds a new one.
 */
package nl.elletec.buienradar.ui.widget.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter;
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper;
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper;
import nl.elletec.radargraph.domain.location.IsInBounds;
import nl.elletec.radargraph.ui.view.graph.mappers.GraphForecastDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphWidgetDisplayMapper_Factory implements Factory<GraphWidgetDisplayMapper> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get() runs.
   */
  private final Provider<GraphForecastDisplayMapper> graphForecastDisplayMapperProvider;

  private final Provider<TemperatureFormatter> temperatureFormatterProvider;

  private final Provider<WeatherIconModelMapper> weatherIconModelMapperProvider;

  private final Provider<WindFormatter> windFormatterProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  private final Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider;

  /**
   * Only stores the six providers and calls none of them, so building the factory constructs no
   * dependency.
   */
  public GraphWidgetDisplayMapper_Factory(
      Provider<GraphForecastDisplayMapper> graphForecastDisplayMapperProvider,
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<WeatherIconModelMapper> weatherIconModelMapperProvider,
      Provider<WindFormatter> windFormatterProvider, Provider<IsInBounds> isInBoundsProvider,
      Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider) {
    this.graphForecastDisplayMapperProvider = graphForecastDisplayMapperProvider;
    this.temperatureFormatterProvider = temperatureFormatterProvider;
    this.weatherIconModelMapperProvider = weatherIconModelMapperProvider;
    this.windFormatterProvider = windFormatterProvider;
    this.isInBoundsProvider = isInBoundsProvider;
    this.currentWeatherFromForecastMapperProvider = currentWeatherFromForecastMapperProvider;
  }

  @Override
  public GraphWidgetDisplayMapper get() {
    // Calls every provider once, in the order of the mapper's constructor arguments. Whether
    // repeated calls see the same collaborator instances depends on how each provider is scoped.
    return newInstance(graphForecastDisplayMapperProvider.get(), temperatureFormatterProvider.get(), weatherIconModelMapperProvider.get(), windFormatterProvider.get(), isInBoundsProvider.get(), currentWeatherFromForecastMapperProvider.get());
  }

  /**
   * Static creation path with the same contract as the constructor: it stores the providers and
   * resolves none of them.
   */
  public static GraphWidgetDisplayMapper_Factory create(Provider<GraphForecastDisplayMapper> graphForecastDisplayMapperProvider, Provider<TemperatureFormatter> temperatureFormatterProvider, Provider<WeatherIconModelMapper> weatherIconModelMapperProvider, Provider<WindFormatter> windFormatterProvider, Provider<IsInBounds> isInBoundsProvider, Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider) {
    return new GraphWidgetDisplayMapper_Factory(graphForecastDisplayMapperProvider, temperatureFormatterProvider, weatherIconModelMapperProvider, windFormatterProvider, isInBoundsProvider, currentWeatherFromForecastMapperProvider);
  }

  /**
   * Passes concrete dependencies straight to the mapper's constructor in the same order, with no
   * provider involved. get() also builds the mapper through this method.
   */
  public static GraphWidgetDisplayMapper newInstance(GraphForecastDisplayMapper graphForecastDisplayMapper, TemperatureFormatter temperatureFormatter, WeatherIconModelMapper weatherIconModelMapper, WindFormatter windFormatter, IsInBounds isInBounds, CurrentWeatherFromForecastMapper currentWeatherFromForecastMapper) {
    return new GraphWidgetDisplayMapper(graphForecastDisplayMapper, temperatureFormatter, weatherIconModelMapper, windFormatter, isInBounds, currentWeatherFromForecastMapper);
  }
}
