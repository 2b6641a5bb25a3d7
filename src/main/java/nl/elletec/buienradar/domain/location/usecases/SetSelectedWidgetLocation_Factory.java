/*
 * Supplies SetSelectedWidgetLocation instances to Dagger from a SelectedWidgetLocationRepository
 * provider, the repository type that GetSelectedWidgetLocation's factory also takes. The provider
 * is stored when the factory is made and only resolved inside get(). get() hands the repository to
 * newInstance() and so to the constructor.
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetSelectedWidgetLocation_Factory implements Factory<SetSelectedWidgetLocation> {
  private final Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider;

  public SetSelectedWidgetLocation_Factory(
      Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider) {
    this.selectedWidgetLocationRepositoryProvider = selectedWidgetLocationRepositoryProvider;
  }

  public static SetSelectedWidgetLocation_Factory create(
      Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider) {
    return new SetSelectedWidgetLocation_Factory(selectedWidgetLocationRepositoryProvider);
  }

  public static SetSelectedWidgetLocation newInstance(
      SelectedWidgetLocationRepository selectedWidgetLocationRepository) {
    return new SetSelectedWidgetLocation(selectedWidgetLocationRepository);
  }

  /**
   * No object is kept between calls; each call returns a new SetSelectedWidgetLocation.
   */
  @Override
  public SetSelectedWidgetLocation get() {
    return newInstance(selectedWidgetLocationRepositoryProvider.get());
  }
}
