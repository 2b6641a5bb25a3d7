/*
 * Dagger factory that builds an IsDysonSponsoredPeriod from a SponsoredAdRepository. get pulls the
 * repository from its provider and passes it to newInstance, so every call creates a separate
 * use-case object. create wraps a provider in a factory.
 */
package nl.elletec.buienradar.domain.ads.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.ads.SponsoredAdRepository;

@DaggerGenerated
public final class IsDysonSponsoredPeriod_Factory implements Factory<IsDysonSponsoredPeriod> {
  private final Provider<SponsoredAdRepository> repositoryProvider;

  public IsDysonSponsoredPeriod_Factory(Provider<SponsoredAdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsDysonSponsoredPeriod get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsDysonSponsoredPeriod_Factory create(
      Provider<SponsoredAdRepository> repositoryProvider) {
    return new IsDysonSponsoredPeriod_Factory(repositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor, so callers holding a repository can build
   * the use case without going through a provider.
   */
  public static IsDysonSponsoredPeriod newInstance(SponsoredAdRepository repository) {
    return new IsDysonSponsoredPeriod(repository);
  }
}
