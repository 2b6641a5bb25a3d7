/*
 * Dagger factory that yields a GetAppVersion built from an AppVersionRepository. The repository is
 * looked up from its provider inside get() rather than in the constructor, so each get() call
 * resolves the provider again and constructs a new GetAppVersion through newInstance.
 */
package nl.elletec.buienradar.domain.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAppVersion_Factory implements Factory<GetAppVersion> {
  private final Provider<AppVersionRepository> repositoryProvider;

  public GetAppVersion_Factory(Provider<AppVersionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppVersion get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAppVersion_Factory create(
      Provider<AppVersionRepository> repositoryProvider) {
    return new GetAppVersion_Factory(repositoryProvider);
  }

  /**
   * Static so that code already holding a repository can build the use case without going through
   * a provider.
   */
  public static GetAppVersion newInstance(AppVersionRepository repository) {
    return new GetAppVersion(repository);
  }
}
