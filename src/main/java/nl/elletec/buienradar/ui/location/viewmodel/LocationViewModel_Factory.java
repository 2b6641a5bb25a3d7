/*
 * Builds LocationViewModel from five location and permission use cases: setting and reading the
 * selected location, migrating locations, getting a single latitude/longitude fix and checking GPS
 * permission. Each use case arrives as a provider that the constructor stores. get() resolves all
 * five and hands them to newInstance(), the sole caller of the view model constructor. No provider
 * is queried until get(), so constructing the factory touches none of the use cases.
 */
package nl.elletec.buienradar.ui.location.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.location.usecases.MigrateLocations;
import nl.elletec.buienradar.domain.location.usecases.SetSelectedLocation;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;

@DaggerGenerated
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<SetSelectedLocation> setSelectedLocationProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<MigrateLocations> migrateLocationsProvider;

  private final Provider<GetSingleLatLong> getSingleLatLongProvider;

  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  public LocationViewModel_Factory(Provider<SetSelectedLocation> setSelectedLocationProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<MigrateLocations> migrateLocationsProvider,
      Provider<GetSingleLatLong> getSingleLatLongProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider) {
    this.setSelectedLocationProvider = setSelectedLocationProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.migrateLocationsProvider = migrateLocationsProvider;
    this.getSingleLatLongProvider = getSingleLatLongProvider;
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
  }

  @Override
  public LocationViewModel get() {
    // Arguments follow the constructor's order: set, get, migrate, lat/long, permission. All five
    // types differ, so a reordering mistake fails to compile rather than misrouting a dependency.
    // Every call produces a new view model.
    return newInstance(setSelectedLocationProvider.get(), getSelectedLocationProvider.get(), migrateLocationsProvider.get(), getSingleLatLongProvider.get(), hasGpsPermissionProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<SetSelectedLocation> setSelectedLocationProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<MigrateLocations> migrateLocationsProvider,
      Provider<GetSingleLatLong> getSingleLatLongProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider) {
    return new LocationViewModel_Factory(setSelectedLocationProvider, getSelectedLocationProvider, migrateLocationsProvider, getSingleLatLongProvider, hasGpsPermissionProvider);
  }

  /**
   * Lets other wiring build the view model with already-resolved use cases, bypassing the
   * providers.
   */
  public static LocationViewModel newInstance(SetSelectedLocation setSelectedLocation,
      GetSelectedLocation getSelectedLocation, MigrateLocations migrateLocations,
      GetSingleLatLong getSingleLatLong, HasGpsPermission hasGpsPermission) {
    return new LocationViewModel(setSelectedLocation, getSelectedLocation, migrateLocations, getSingleLatLong, hasGpsPermission);
  }
}
