/*
 * Builds GraphDataRepository for injection from four providers: the GraphApi, ResponseMapper,
 * GraphMapper and GraphRequestMapper. The factory holds only providers. get resolves each one at
 * call time and passes the results, in that constructor order, to newInstance, which calls the
 * repository constructor. create is a static way to assemble the factory, and newInstance lets
 * callers that already hold the four objects skip the providers.
 */
package nl.elletec.buienradar.data.components.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphDataRepository_Factory implements Factory<GraphDataRepository> {
  private final Provider<GraphApi> apiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<GraphMapper> graphMapperProvider;

  private final Provider<GraphRequestMapper> graphRequestMapperProvider;

  public GraphDataRepository_Factory(Provider<GraphApi> apiProvider,
      Provider<ResponseMapper> responseMapperProvider, Provider<GraphMapper> graphMapperProvider,
      Provider<GraphRequestMapper> graphRequestMapperProvider) {
    this.apiProvider = apiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.graphMapperProvider = graphMapperProvider;
    this.graphRequestMapperProvider = graphRequestMapperProvider;
  }

  @Override
  public GraphDataRepository get() {
    // Each get call asks every provider anew, so whether the dependencies are shared depends on
    // how those providers are scoped, not on this factory.
    return newInstance(apiProvider.get(), responseMapperProvider.get(), graphMapperProvider.get(), graphRequestMapperProvider.get());
  }

  public static GraphDataRepository_Factory create(Provider<GraphApi> apiProvider,
      Provider<ResponseMapper> responseMapperProvider, Provider<GraphMapper> graphMapperProvider,
      Provider<GraphRequestMapper> graphRequestMapperProvider) {
    return new GraphDataRepository_Factory(apiProvider, responseMapperProvider, graphMapperProvider, graphRequestMapperProvider);
  }

  public static GraphDataRepository newInstance(GraphApi api, ResponseMapper responseMapper,
      GraphMapper graphMapper, GraphRequestMapper graphRequestMapper) {
    return new GraphDataRepository(api, responseMapper, graphMapper, graphRequestMapper);
  }
}
