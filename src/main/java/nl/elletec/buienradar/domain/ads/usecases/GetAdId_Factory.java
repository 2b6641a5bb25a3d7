/*
 * Builds GetAdId objects for Dagger from an AdRepository. The constructor stores the repository
 * provider, and each get() asks it once and passes the result to newInstance, which calls the
 * GetAdId constructor.
 */
package nl.elletec.buienradar.domain.ads.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.ads.AdRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdId_Factory implements Factory<GetAdId> {
  private final Provider<AdRepository> adRepositoryProvider;

  public GetAdId_Factory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public GetAdId get() {
    return newInstance(adRepositoryProvider.get());
  }

  /**
   * Each create() call returns a separate factory around the given provider, unlike the
   * dependency-free mapper factory, which shares one instance.
   */
  public static GetAdId_Factory create(Provider<AdRepository> adRepositoryProvider) {
    return new GetAdId_Factory(adRepositoryProvider);
  }

  public static GetAdId newInstance(AdRepository adRepository) {
    return new GetAdId(adRepository);
  }
}
