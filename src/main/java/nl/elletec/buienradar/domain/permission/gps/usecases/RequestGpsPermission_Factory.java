/*
 * Creates RequestGpsPermission use cases that depend on a GpsPermissionRepository, a
 * HasGpsPermission use case and an EnsureBackgroundLocation use case. All three providers are
 * stored at construction and asked for values only in get(), in that order, before the constructor
 * runs via newInstance. HasGpsPermission has its own factory in this package, built from
 * GpsRepository, so one get() here also reaches that repository type.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation;
import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
})
public final class RequestGpsPermission_Factory implements Factory<RequestGpsPermission> {
  private final Provider<GpsPermissionRepository> repositoryProvider;

  // Of the three dependencies, HasGpsPermission is the only one whose factory appears in this
  // package, and it is built from GpsRepository rather than the GpsPermissionRepository held in
  // the field above.
  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider;

  public RequestGpsPermission_Factory(Provider<GpsPermissionRepository> repositoryProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.ensureBackgroundLocationProvider = ensureBackgroundLocationProvider;
  }

  @Override
  public RequestGpsPermission get() {
    return newInstance(repositoryProvider.get(), hasGpsPermissionProvider.get(), ensureBackgroundLocationProvider.get());
  }

  public static RequestGpsPermission_Factory create(
      Provider<GpsPermissionRepository> repositoryProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    return new RequestGpsPermission_Factory(repositoryProvider, hasGpsPermissionProvider, ensureBackgroundLocationProvider);
  }

  // Parameter order must match the constructor. All three types differ, so a swap is a compile
  // error rather than a miswiring.
  public static RequestGpsPermission newInstance(GpsPermissionRepository repository,
      HasGpsPermission hasGpsPermission, EnsureBackgroundLocation ensureBackgroundLocation) {
    return new RequestGpsPermission(repository, hasGpsPermission, ensureBackgroundLocation);
  }
}
