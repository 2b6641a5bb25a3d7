/*
 * Supplies GetWinterSportsWebCam use cases to the injection graph, building each one around a
 * WinterSportsRepository taken from a Provider.
 */
package nl.elletec.buienradar.domain.data.wintersports.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.wintersports.repository.WinterSportsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWinterSportsWebCam_Factory implements Factory<GetWinterSportsWebCam> {
  /**
   * Holds a provider rather than a repository, so the repository is resolved only when get() runs
   * and not when the factory is built.
   */
  private final Provider<WinterSportsRepository> repositoryProvider;

  public GetWinterSportsWebCam_Factory(Provider<WinterSportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWinterSportsWebCam get() {
    // Each call asks the provider again and constructs a new use case, so nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetWinterSportsWebCam_Factory create(Provider<WinterSportsRepository> repositoryProvider) {
    return new GetWinterSportsWebCam_Factory(repositoryProvider);
  }

  public static GetWinterSportsWebCam newInstance(WinterSportsRepository repository) {
    return new GetWinterSportsWebCam(repository);
  }
}
