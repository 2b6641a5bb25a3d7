/*
 * Builds GetCurrentDarkMode use cases by passing the dark-mode repository provider along the same
 * create, get and newInstance path as its dark-mode siblings. The repository is fetched on every
 * get, so whether the three use cases share one repository instance is decided by its binding, not
 * by these factories.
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
public final class GetCurrentDarkMode_Factory implements Factory<GetCurrentDarkMode> {
  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  // Stores the provider only; nothing is resolved until get.
  public GetCurrentDarkMode_Factory(Provider<DarkModeRepository> darkModeRepositoryProvider) {
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
  }

  @Override
  public GetCurrentDarkMode get() {
    return newInstance(darkModeRepositoryProvider.get());
  }

  public static GetCurrentDarkMode_Factory create(
      Provider<DarkModeRepository> darkModeRepositoryProvider) {
    return new GetCurrentDarkMode_Factory(darkModeRepositoryProvider);
  }

  // Forwards an existing repository straight to the constructor.
  public static GetCurrentDarkMode newInstance(DarkModeRepository darkModeRepository) {
    return new GetCurrentDarkMode(darkModeRepository);
  }
}
