/*
 * Supplies GetForecastGraph instances to Dagger, each built from the GraphRepository returned by
 * the provider stored through create or the constructor.
 */
package nl.elletec.buienradar.domain.graph.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.graph.repository.GraphRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetForecastGraph_Factory implements Factory<GetForecastGraph> {
  private final Provider<GraphRepository> repositoryProvider;

  public GetForecastGraph_Factory(Provider<GraphRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetForecastGraph get() {
    // Resolves the repository per call rather than caching it; every call yields a new
    // GetForecastGraph.
    return newInstance(repositoryProvider.get());
  }

  public static GetForecastGraph_Factory create(Provider<GraphRepository> repositoryProvider) {
    return new GetForecastGraph_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository; get delegates here.
   */
  public static GetForecastGraph newInstance(GraphRepository repository) {
    return new GetForecastGraph(repository);
  }
}
