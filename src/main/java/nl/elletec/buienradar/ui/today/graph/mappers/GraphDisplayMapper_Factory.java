/*
 * Supplies GraphDisplayMapper objects to Dagger by combining a GraphForecastDisplayMapper and a
 * GraphEmptyLabelMapper. Each provider is resolved only inside get(), so every call builds a fresh
 * GraphDisplayMapper from whatever instances the providers return at that moment. In this package,
 * GraphEmptyLabelMapper_Factory builds the empty-label mapper with no inputs.
 * GraphForecastDisplayMapper_Factory builds the forecast mapper from a GraphTimeFormatter and a
 * PrecipitationFormatter.
 */
package nl.elletec.buienradar.ui.today.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GraphDisplayMapper_Factory implements Factory<GraphDisplayMapper> {
  private final Provider<GraphForecastDisplayMapper> forecastDisplayMapperProvider;

  private final Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider;

  public GraphDisplayMapper_Factory(
      Provider<GraphForecastDisplayMapper> forecastDisplayMapperProvider,
      Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider) {
    this.forecastDisplayMapperProvider = forecastDisplayMapperProvider;
    this.emptyLabelMapperProvider = emptyLabelMapperProvider;
  }

  @Override
  public GraphDisplayMapper get() {
    // The forecast mapper comes first and the empty-label mapper second, matching the parameter
    // order of newInstance() and the constructor.
    return newInstance(forecastDisplayMapperProvider.get(), emptyLabelMapperProvider.get());
  }

  public static GraphDisplayMapper_Factory create(
      Provider<GraphForecastDisplayMapper> forecastDisplayMapperProvider,
      Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider) {
    return new GraphDisplayMapper_Factory(forecastDisplayMapperProvider, emptyLabelMapperProvider);
  }

  public static GraphDisplayMapper newInstance(
      GraphForecastDisplayMapper forecastDisplayMapper,
      GraphEmptyLabelMapper emptyLabelMapper) {
    return new GraphDisplayMapper(forecastDisplayMapper, emptyLabelMapper);
  }
}
