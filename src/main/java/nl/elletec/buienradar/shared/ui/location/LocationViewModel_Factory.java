/*
 * Builds LocationViewModel instances for dependency injection from eleven providers. They cover
 * selecting and migrating locations, reading a single GPS position, checking and requesting GPS
 * permission and location settings, a bounds check, and looking up a location from coordinates.
 * get resolves every provider on each call, in constructor order, and passes the values to
 * newInstance. create builds a factory from the same providers, while newInstance builds the view
 * model from values already resolved.
 */
package nl.elletec.buienradar.shared.ui.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong;
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.location.usecases.MigrateLocations;
import nl.elletec.buienradar.domain.location.usecases.SetSelectedLocation;
import nl.elletec.buienradar.domain.permission.gps.usecases.GetGpsPermissionStatus;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestLocationService;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestOpenLocationSetting;
import nl.elletec.radargraph.domain.location.IsInBounds;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until get runs,
   * and get resolves all eleven again for each view model it builds.
   */
  private final Provider<SetSelectedLocation> setSelectedLocationProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<MigrateLocations> migrateLocationsProvider;

  private final Provider<GetSingleLatLong> getSingleLatLongProvider;

  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<GetGpsPermissionStatus> getGpsPermissionStatusProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  private final Provider<RequestGpsPermission> requestGpsPermissionProvider;

  private final Provider<RequestOpenLocationSetting> requestOpenLocationSettingProvider;

  private final Provider<RequestLocationService> requestLocationServiceProvider;

  private final Provider<GetLocationByLatLon> getLocationByLatLonProvider;

  /**
   * The parameter order must match create, get, newInstance and the LocationViewModel constructor.
   * Adding or removing a dependency means changing all of these together. Because every parameter
   * has a distinct type, a swap between two of them fails to compile rather than misbinding.
   */
  public LocationViewModel_Factory(Provider<SetSelectedLocation> setSelectedLocationProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<MigrateLocations> migrateLocationsProvider,
      Provider<GetSingleLatLong> getSingleLatLongProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<GetGpsPermissionStatus> getGpsPermissionStatusProvider,
      Provider<IsInBounds> isInBoundsProvider,
      Provider<RequestGpsPermission> requestGpsPermissionProvider,
      Provider<RequestOpenLocationSetting> requestOpenLocationSettingProvider,
      Provider<RequestLocationService> requestLocationServiceProvider,
      Provider<GetLocationByLatLon> getLocationByLatLonProvider) {
    this.setSelectedLocationProvider = setSelectedLocationProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.migrateLocationsProvider = migrateLocationsProvider;
    this.getSingleLatLongProvider = getSingleLatLongProvider;
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.getGpsPermissionStatusProvider = getGpsPermissionStatusProvider;
    this.isInBoundsProvider = isInBoundsProvider;
    this.requestGpsPermissionProvider = requestGpsPermissionProvider;
    this.requestOpenLocationSettingProvider = requestOpenLocationSettingProvider;
    this.requestLocationServiceProvider = requestLocationServiceProvider;
    this.getLocationByLatLonProvider = getLocationByLatLonProvider;
  }

  @Override
  public LocationViewModel get() {
    // The providers are read left to right. If one throws, no view model is created, and the
    // values already resolved before it are simply discarded; for example, a failure in the ninth
    // provider leaves eight resolved values unused.
    return newInstance(setSelectedLocationProvider.get(), getSelectedLocationProvider.get(), migrateLocationsProvider.get(), getSingleLatLongProvider.get(), hasGpsPermissionProvider.get(), getGpsPermissionStatusProvider.get(), isInBoundsProvider.get(), requestGpsPermissionProvider.get(), requestOpenLocationSettingProvider.get(), requestLocationServiceProvider.get(), getLocationByLatLonProvider.get());
  }

  /**
   * This is the same as calling the constructor, and it returns a new factory each time, unlike
   * the single shared instance in the key-set factories.
   */
  public static LocationViewModel_Factory create(
      Provider<SetSelectedLocation> setSelectedLocationProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<MigrateLocations> migrateLocationsProvider,
      Provider<GetSingleLatLong> getSingleLatLongProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<GetGpsPermissionStatus> getGpsPermissionStatusProvider,
      Provider<IsInBounds> isInBoundsProvider,
      Provider<RequestGpsPermission> requestGpsPermissionProvider,
      Provider<RequestOpenLocationSetting> requestOpenLocationSettingProvider,
      Provider<RequestLocationService> requestLocationServiceProvider,
      Provider<GetLocationByLatLon> getLocationByLatLonProvider) {
    return new LocationViewModel_Factory(setSelectedLocationProvider, getSelectedLocationProvider, migrateLocationsProvider, getSingleLatLongProvider, hasGpsPermissionProvider, getGpsPermissionStatusProvider, isInBoundsProvider, requestGpsPermissionProvider, requestOpenLocationSettingProvider, requestLocationServiceProvider, getLocationByLatLonProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * get delegates here, and other callers can pass their own instances directly.
   */
  public static LocationViewModel newInstance(SetSelectedLocation setSelectedLocation,
      GetSelectedLocation getSelectedLocation, MigrateLocations migrateLocations,
      GetSingleLatLong getSingleLatLong, HasGpsPermission hasGpsPermission,
      GetGpsPermissionStatus getGpsPermissionStatus, IsInBounds isInBounds,
      RequestGpsPermission requestGpsPermission,
      RequestOpenLocationSetting requestOpenLocationSetting,
      RequestLocationService requestLocationService, GetLocationByLatLon getLocationByLatLon) {
    // Every argument is passed through unchanged and in the same order, so this signature must
    // stay in step with the LocationViewModel constructor.
    return new LocationViewModel(setSelectedLocation, getSelectedLocation, migrateLocations, getSingleLatLong, hasGpsPermission, getGpsPermissionStatus, isInBounds, requestGpsPermission, requestOpenLocationSetting, requestLocationService, getLocationByLatLon);
  }
}
