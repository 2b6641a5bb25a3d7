/*
 * Produces GetWinterSportsWebCam use cases for Dagger from a WinterSportsRepository provider. The
 * provider is queried once per get() call, and the repository is passed to the constructor through
 * newInstance.
 */
package nl.elletec.buienradar.domain.data.weather.wintersports.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.weather.wintersports.repository.WinterSportsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWinterSportsWebCam_Factory implements Factory<GetWinterSportsWebCam> {
  private final Provider<WinterSportsRepository> winterSportsRepositoryProvider;

  public GetWinterSportsWebCam_Factory(
      Provider<WinterSportsRepository> winterSportsRepositoryProvider) {
    this.winterSportsRepositoryProvider = winterSportsRepositoryProvider;
  }

  @Override
  public GetWinterSportsWebCam get() {
    return newInstance(winterSportsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, and it performs no checks. A null provider is accepted
   * here and only fails with a NullPointerException once get() dereferences it.
   */
  public static GetWinterSportsWebCam_Factory create(
      Provider<WinterSportsRepository> winterSportsRepositoryProvider) {
    return new GetWinterSportsWebCam_Factory(winterSportsRepositoryProvider);
  }

  public static GetWinterSportsWebCam newInstance(WinterSportsRepository winterSportsRepository) {
    return new GetWinterSportsWebCam(winterSportsRepository);
  }
}
