/*
 * Supplies SetSelectedLocation instances to Dagger from a SelectedLocationRepository provider. The
 * GetSelectedLocation and GetSelectedWidgetLocation factories also receive this repository type.
 * The provider is stored at construction and only resolved inside get().
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetSelectedLocation_Factory implements Factory<SetSelectedLocation> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public SetSelectedLocation_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  public static SetSelectedLocation_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new SetSelectedLocation_Factory(selectedLocationRepositoryProvider);
  }

  public static SetSelectedLocation newInstance(
      SelectedLocationRepository selectedLocationRepository) {
    return new SetSelectedLocation(selectedLocationRepository);
  }

  /**
   * Resolves the repository at call time and wraps it in a new SetSelectedLocation through
   * newInstance().
   */
  @Override
  public SetSelectedLocation get() {
    return newInstance(selectedLocationRepositoryProvider.get());
  }
}
