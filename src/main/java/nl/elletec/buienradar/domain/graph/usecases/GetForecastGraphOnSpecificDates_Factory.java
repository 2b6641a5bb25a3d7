/*
 * Supplies GetForecastGraphOnSpecificDates instances to Dagger, each built from the
 * GraphRepository returned by the provider stored through create or the constructor. It follows
 * the same single-provider pattern as the GetForecastGraph factory.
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
public final class GetForecastGraphOnSpecificDates_Factory implements Factory<GetForecastGraphOnSpecificDates> {
  private final Provider<GraphRepository> repositoryProvider;

  public GetForecastGraphOnSpecificDates_Factory(Provider<GraphRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetForecastGraphOnSpecificDates get() {
    // The repository is fetched from the provider on every call, so each new use case gets
    // whatever the binding returns then.
    return newInstance(repositoryProvider.get());
  }

  public static GetForecastGraphOnSpecificDates_Factory create(
      Provider<GraphRepository> repositoryProvider) {
    return new GetForecastGraphOnSpecificDates_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers holding a GraphRepository; get delegates here.
   */
  public static GetForecastGraphOnSpecificDates newInstance(GraphRepository repository) {
    return new GetForecastGraphOnSpecificDates(repository);
  }
}
