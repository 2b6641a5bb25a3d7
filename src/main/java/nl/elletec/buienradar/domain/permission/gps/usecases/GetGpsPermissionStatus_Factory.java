/*
 * Assembles GetGpsPermissionStatus from five smaller GPS and location use cases, each supplied
 * through its own provider. Each of those five types has a single-dependency factory in this
 * package, built from either GpsRepository or GpsPermissionRepository, so one get() here can fan
 * out into five nested constructions. Construction only stores the providers; nothing is resolved
 * or cached until get() runs.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
})
public final class GetGpsPermissionStatus_Factory implements Factory<GetGpsPermissionStatus> {
  // The five provider fields match the GetGpsPermissionStatus constructor parameters one for one.
  // Adding a dependency therefore means adding, together, a field, a constructor parameter, a
  // create() parameter and a newInstance argument.
  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider;

  private final Provider<BackgroundGpsPermissionDenied> backgroundGpsPermissionDeniedProvider;

  private final Provider<GpsPermissionDenied> gpsPermissionDeniedProvider;

  private final Provider<HasLocationService> hasLocationServiceProvider;

  public GetGpsPermissionStatus_Factory(Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<BackgroundGpsPermissionDenied> backgroundGpsPermissionDeniedProvider,
      Provider<GpsPermissionDenied> gpsPermissionDeniedProvider,
      Provider<HasLocationService> hasLocationServiceProvider) {
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.hasBackgroundGpsPermissionProvider = hasBackgroundGpsPermissionProvider;
    this.backgroundGpsPermissionDeniedProvider = backgroundGpsPermissionDeniedProvider;
    this.gpsPermissionDeniedProvider = gpsPermissionDeniedProvider;
    this.hasLocationServiceProvider = hasLocationServiceProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked in field order, from
  // HasGpsPermission first to HasLocationService last. If one throws, the later providers are
  // never called and no status object is produced.
  @Override
  public GetGpsPermissionStatus get() {
    return newInstance(hasGpsPermissionProvider.get(), hasBackgroundGpsPermissionProvider.get(), backgroundGpsPermissionDeniedProvider.get(), gpsPermissionDeniedProvider.get(), hasLocationServiceProvider.get());
  }

  public static GetGpsPermissionStatus_Factory create(
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<BackgroundGpsPermissionDenied> backgroundGpsPermissionDeniedProvider,
      Provider<GpsPermissionDenied> gpsPermissionDeniedProvider,
      Provider<HasLocationService> hasLocationServiceProvider) {
    return new GetGpsPermissionStatus_Factory(hasGpsPermissionProvider, hasBackgroundGpsPermissionProvider, backgroundGpsPermissionDeniedProvider, gpsPermissionDeniedProvider, hasLocationServiceProvider);
  }

  // All five parameter types differ, so passing them in the wrong order fails to compile instead
  // of wiring the wrong use case.
  public static GetGpsPermissionStatus newInstance(HasGpsPermission hasGpsPermission,
      HasBackgroundGpsPermission hasBackgroundGpsPermission,
      BackgroundGpsPermissionDenied backgroundGpsPermissionDenied,
      GpsPermissionDenied gpsPermissionDenied, HasLocationService hasLocationService) {
    return new GetGpsPermissionStatus(hasGpsPermission, hasBackgroundGpsPermission, backgroundGpsPermissionDenied, gpsPermissionDenied, hasLocationService);
  }
}
