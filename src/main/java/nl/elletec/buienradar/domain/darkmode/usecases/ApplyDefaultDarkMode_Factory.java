/*
 * Builds ApplyDefaultDarkMode use cases from the dark-mode repository. create stores the provider,
 * get resolves the repository when a use case is needed, and newInstance performs the
 * construction. GetCurrentDarkMode and SetDarkMode take the same repository type, so all three
 * dark-mode use cases are built around one kind of repository.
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
public final class ApplyDefaultDarkMode_Factory implements Factory<ApplyDefaultDarkMode> {
  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  public ApplyDefaultDarkMode_Factory(Provider<DarkModeRepository> darkModeRepositoryProvider) {
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
  }

  @Override
  public ApplyDefaultDarkMode get() {
    // The repository is looked up here and not in the constructor, so building the factory does
    // not build the repository.
    return newInstance(darkModeRepositoryProvider.get());
  }

  public static ApplyDefaultDarkMode_Factory create(
      Provider<DarkModeRepository> darkModeRepositoryProvider) {
    return new ApplyDefaultDarkMode_Factory(darkModeRepositoryProvider);
  }

  public static ApplyDefaultDarkMode newInstance(DarkModeRepository darkModeRepository) {
    return new ApplyDefaultDarkMode(darkModeRepository);
  }
}
