/*
 * Supplies GetSelectedWidgetLocation instances to Dagger. It holds providers for
 * SelectedWidgetLocationRepository and SelectedLocationRepository, plus the GetLocation and
 * GetGpsLocation use cases. Each get() resolves all four and forwards them through newInstance()
 * to the constructor. It shares the GetLocation and GetGpsLocation dependencies with the
 * GetSelectedLocation factory, but puts the widget repository first and takes no ScreenRepository.
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository;
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSelectedWidgetLocation_Factory implements Factory<GetSelectedWidgetLocation> {
  /**
   * First constructor argument; the same repository type that SetSelectedWidgetLocation_Factory
   * passes to its use case.
   */
  private final Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider;

  /**
   * Second argument, of the same type that the GetSelectedLocation and SetSelectedLocation
   * factories receive. The widget use case is therefore given the selected-location repository as
   * well as the widget one.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<GetLocation> getLocationProvider;

  private final Provider<GetGpsLocation> getGpsLocationProvider;

  public GetSelectedWidgetLocation_Factory(
      Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<GetLocation> getLocationProvider, Provider<GetGpsLocation> getGpsLocationProvider) {
    this.selectedWidgetLocationRepositoryProvider = selectedWidgetLocationRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.getLocationProvider = getLocationProvider;
    this.getGpsLocationProvider = getGpsLocationProvider;
  }

  public static GetSelectedWidgetLocation_Factory create(
      Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<GetLocation> getLocationProvider, Provider<GetGpsLocation> getGpsLocationProvider) {
    return new GetSelectedWidgetLocation_Factory(selectedWidgetLocationRepositoryProvider, selectedLocationRepositoryProvider, getLocationProvider, getGpsLocationProvider);
  }

  /**
   * Parameters follow the constructor's order: widget repository, selected-location repository,
   * GetLocation, GetGpsLocation.
   */
  public static GetSelectedWidgetLocation newInstance(
      SelectedWidgetLocationRepository selectedWidgetLocationRepository,
      SelectedLocationRepository selectedLocationRepository, GetLocation getLocation,
      GetGpsLocation getGpsLocation) {
    return new GetSelectedWidgetLocation(selectedWidgetLocationRepository, selectedLocationRepository, getLocation, getGpsLocation);
  }

  /**
   * Every call resolves all four providers and returns a new object; nothing is cached in the
   * factory.
   */
  @Override
  public GetSelectedWidgetLocation get() {
    return newInstance(selectedWidgetLocationRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), getLocationProvider.get(), getGpsLocationProvider.get());
  }
}
