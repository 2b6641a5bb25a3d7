/*
 * Dagger factory for GraphDisplayMapper, which needs two mappers and two use cases. The four
 * providers are stored at construction and resolved only when get runs, so nothing is built until
 * a mapper is requested.
 */
package nl.elletec.radargraph.ui.view.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.domain.radar.usecases.GetGraphType;
import nl.elletec.radargraph.domain.screen.usecases.IsWatch;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphDisplayMapper_Factory implements Factory<GraphDisplayMapper> {
  // Each provider is resolved once per get call, and the argument order in newInstance matches the
  // order of these fields.
  private final Provider<GraphForecastDisplayMapper> forecastMapperProvider;

  private final Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider;

  private final Provider<GetGraphType> getGraphTypeProvider;

  private final Provider<IsWatch> isWatchProvider;

  public GraphDisplayMapper_Factory(
      Provider<GraphForecastDisplayMapper> forecastMapperProvider,
      Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider,
      Provider<GetGraphType> getGraphTypeProvider, Provider<IsWatch> isWatchProvider) {
    this.forecastMapperProvider = forecastMapperProvider;
    this.emptyLabelMapperProvider = emptyLabelMapperProvider;
    this.getGraphTypeProvider = getGraphTypeProvider;
    this.isWatchProvider = isWatchProvider;
  }

  @Override
  public GraphDisplayMapper get() {
    // The four providers are called in order: forecast mapper, empty-label mapper, graph type,
    // then watch check. Each call yields a new GraphDisplayMapper.
    return newInstance(forecastMapperProvider.get(), emptyLabelMapperProvider.get(),
        getGraphTypeProvider.get(), isWatchProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static GraphDisplayMapper_Factory create(
      Provider<GraphForecastDisplayMapper> forecastMapperProvider,
      Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider,
      Provider<GetGraphType> getGraphTypeProvider, Provider<IsWatch> isWatchProvider) {
    return new GraphDisplayMapper_Factory(forecastMapperProvider, emptyLabelMapperProvider, getGraphTypeProvider, isWatchProvider);
  }

  // Builds the mapper directly from ready instances, bypassing the providers.
  public static GraphDisplayMapper newInstance(GraphForecastDisplayMapper forecastMapper,
      GraphEmptyLabelMapper emptyLabelMapper, GetGraphType getGraphType, IsWatch isWatch) {
    return new GraphDisplayMapper(forecastMapper, emptyLabelMapper, getGraphType, isWatch);
  }
}
