/*
 * Creates ZoomLocationButtonDisplayMapper objects from two providers, one for the GPS permission
 * check and one for the location service check. get resolves both providers and hands the results
 * to newInstance; create wraps a pair of providers in a new factory.
 */
package nl.elletec.buienradar.ui.zoom.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasLocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZoomLocationButtonDisplayMapper_Factory implements Factory<ZoomLocationButtonDisplayMapper> {
  private final Provider<HasGpsPermission> gpsPermissionProvider;

  private final Provider<HasLocationService> locationServiceProvider;

  /**
   * Providers are stored unresolved and are only asked for values when get is called.
   */
  public ZoomLocationButtonDisplayMapper_Factory(
      Provider<HasGpsPermission> gpsPermissionProvider,
      Provider<HasLocationService> locationServiceProvider) {
    this.gpsPermissionProvider = gpsPermissionProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public ZoomLocationButtonDisplayMapper get() {
    // Resolves both providers again on each call, permission first and then location service, and
    // always returns a new mapper.
    return newInstance(gpsPermissionProvider.get(), locationServiceProvider.get());
  }

  public static ZoomLocationButtonDisplayMapper_Factory create(
      Provider<HasGpsPermission> gpsPermissionProvider,
      Provider<HasLocationService> locationServiceProvider) {
    return new ZoomLocationButtonDisplayMapper_Factory(gpsPermissionProvider, locationServiceProvider);
  }

  /**
   * Direct construction path for code that already holds both resolved dependencies.
   */
  public static ZoomLocationButtonDisplayMapper newInstance(HasGpsPermission gpsPermission,
      HasLocationService locationService) {
    return new ZoomLocationButtonDisplayMapper(gpsPermission, locationService);
  }
}
