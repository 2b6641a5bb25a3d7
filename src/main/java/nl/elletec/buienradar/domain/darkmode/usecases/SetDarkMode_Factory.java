/*
 * Builds SetDarkMode use cases from the dark-mode repository provider. create wraps the provider,
 * and get resolves it and delegates to newInstance, which calls the constructor.
 */
package nl.elletec.buienradar.domain.darkmode.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.darkmode.DarkModeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDarkMode_Factory implements Factory<SetDarkMode> {
  // Held as a provider so the repository is requested lazily, once per get call.
  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  public SetDarkMode_Factory(Provider<DarkModeRepository> darkModeRepositoryProvider) {
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
  }

  @Override
  public SetDarkMode get() {
    return newInstance(darkModeRepositoryProvider.get());
  }

  public static SetDarkMode_Factory create(
      Provider<DarkModeRepository> darkModeRepositoryProvider) {
    return new SetDarkMode_Factory(darkModeRepositoryProvider);
  }

  // Direct construction with a repository the caller supplies; no provider is consulted.
  public static SetDarkMode newInstance(DarkModeRepository darkModeRepository) {
    return new SetDarkMode(darkModeRepository);
  }
}
