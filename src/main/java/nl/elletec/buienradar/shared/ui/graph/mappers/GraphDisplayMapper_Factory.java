/*
 * Supplies GraphDisplayMapper objects to Dagger and keeps one provider for each constructor
 * dependency: the forecast display mapper, the empty-label mapper, GetGraphType and IsWatch. Each
 * get() resolves all four providers and hands the results to newInstance, which calls the
 * constructor. create builds a factory from the four providers without resolving them, and the
 * class keeps no state beyond those provider references.
 */
package nl.elletec.buienradar.shared.ui.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.radar.usecases.GetGraphType;
import nl.elletec.buienradar.domain.screen.usecases.IsWatch;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphDisplayMapper_Factory implements Factory<GraphDisplayMapper> {
  private final Provider<GraphForecastDisplayMapper> forecastDisplayMapperProvider;

  private final Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider;

  private final Provider<GetGraphType> graphTypeProvider;

  private final Provider<IsWatch> isWatchProvider;

  public GraphDisplayMapper_Factory(
      Provider<GraphForecastDisplayMapper> forecastDisplayMapperProvider,
      Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider,
      Provider<GetGraphType> graphTypeProvider, Provider<IsWatch> isWatchProvider) {
    this.forecastDisplayMapperProvider = forecastDisplayMapperProvider;
    this.emptyLabelMapperProvider = emptyLabelMapperProvider;
    this.graphTypeProvider = graphTypeProvider;
    this.isWatchProvider = isWatchProvider;
  }

  @Override
  public GraphDisplayMapper get() {
    // Java evaluates the four provider calls left to right in constructor order, so a provider
    // that throws stops construction before the later dependencies are requested. Each successful
    // call yields a new GraphDisplayMapper.
    return newInstance(forecastDisplayMapperProvider.get(), emptyLabelMapperProvider.get(), graphTypeProvider.get(), isWatchProvider.get());
  }

  public static GraphDisplayMapper_Factory create(
      Provider<GraphForecastDisplayMapper> forecastDisplayMapperProvider,
      Provider<GraphEmptyLabelMapper> emptyLabelMapperProvider,
      Provider<GetGraphType> graphTypeProvider, Provider<IsWatch> isWatchProvider) {
    return new GraphDisplayMapper_Factory(forecastDisplayMapperProvider, emptyLabelMapperProvider, graphTypeProvider, isWatchProvider);
  }

  // Arguments are passed by position, so this parameter order must match the GraphDisplayMapper
  // constructor. Adding a dependency means adding a field, a parameter to both constructor paths,
  // and a provider call in get().
  public static GraphDisplayMapper newInstance(GraphForecastDisplayMapper forecastDisplayMapper,
      GraphEmptyLabelMapper emptyLabelMapper, GetGraphType graphType, IsWatch isWatch) {
    return new GraphDisplayMapper(forecastDisplayMapper, emptyLabelMapper, graphType, isWatch);
  }
}
