/*
 * Supplies GetSelectedLocation instances to Dagger from four providers:
 * SelectedLocationRepository, the GetLocation and GetGpsLocation use cases, and ScreenRepository
 * from the screen package. Each get() resolves all four in that order and passes them to
 * newInstance(), which calls the constructor. GetLocation and GetGpsLocation both take a
 * GetLocationByLatLon in their own factories here. So when their providers are backed by those
 * factories, one get() builds a small chain of use cases.
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository;
import nl.elletec.buienradar.domain.screen.ScreenRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSelectedLocation_Factory implements Factory<GetSelectedLocation> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<GetLocation> getLocationProvider;

  private final Provider<GetGpsLocation> getGpsLocationProvider;

  /**
   * Fourth argument, from outside the location package; it is the one dependency here that the
   * widget variant of this factory does not take.
   */
  private final Provider<ScreenRepository> screenRepositoryProvider;

  public GetSelectedLocation_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<GetLocation> getLocationProvider, Provider<GetGpsLocation> getGpsLocationProvider,
      Provider<ScreenRepository> screenRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.getLocationProvider = getLocationProvider;
    this.getGpsLocationProvider = getGpsLocationProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  public static GetSelectedLocation_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<GetLocation> getLocationProvider, Provider<GetGpsLocation> getGpsLocationProvider,
      Provider<ScreenRepository> screenRepositoryProvider) {
    return new GetSelectedLocation_Factory(selectedLocationRepositoryProvider, getLocationProvider, getGpsLocationProvider, screenRepositoryProvider);
  }

  public static GetSelectedLocation newInstance(
      SelectedLocationRepository selectedLocationRepository, GetLocation getLocation,
      GetGpsLocation getGpsLocation, ScreenRepository screenRepository) {
    return new GetSelectedLocation(selectedLocationRepository, getLocation, getGpsLocation, screenRepository);
  }

  /**
   * Provider calls follow the constructor order: selected-location repository, GetLocation,
   * GetGpsLocation, then screen repository. A throw from one of them stops the rest.
   */
  @Override
  public GetSelectedLocation get() {
    return newInstance(selectedLocationRepositoryProvider.get(), getLocationProvider.get(), getGpsLocationProvider.get(), screenRepositoryProvider.get());
  }
}
