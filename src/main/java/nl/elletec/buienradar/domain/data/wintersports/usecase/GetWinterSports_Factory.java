/*
 * Supplies GetWinterSports use cases to the injection graph: get() resolves a
 * WinterSportsRepository through its Provider and hands it to the constructor via newInstance.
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
public final class GetWinterSports_Factory implements Factory<GetWinterSports> {
  private final Provider<WinterSportsRepository> repositoryProvider;

  public GetWinterSports_Factory(Provider<WinterSportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWinterSports get() {
    // Every call yields a fresh GetWinterSports, though the repository may be shared if its own
    // binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetWinterSports_Factory create(Provider<WinterSportsRepository> repositoryProvider) {
    return new GetWinterSports_Factory(repositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand, bypassing the provider.
   */
  public static GetWinterSports newInstance(WinterSportsRepository repository) {
    return new GetWinterSports(repository);
  }
}
