/*
 * Creates InitGps use cases for Dagger from two providers, one for the GpsRepository and one for a
 * HasGpsPermission use case. Both are held unresolved and fetched only inside get(), so building
 * this factory does not yet create either dependency.
 */
package nl.elletec.buienradar.domain.location.gps.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitGps_Factory implements Factory<InitGps> {
  private final Provider<GpsRepository> gpsRepositoryProvider;

  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  public InitGps_Factory(Provider<GpsRepository> gpsRepositoryProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider) {
    this.gpsRepositoryProvider = gpsRepositoryProvider;
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
  }

  @Override
  public InitGps get() {
    // Arguments are evaluated left to right, so the repository is obtained before the permission
    // use case. Both are then passed to newInstance, and a fresh InitGps is returned each time.
    return newInstance(gpsRepositoryProvider.get(), hasGpsPermissionProvider.get());
  }

  public static InitGps_Factory create(Provider<GpsRepository> gpsRepositoryProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider) {
    return new InitGps_Factory(gpsRepositoryProvider, hasGpsPermissionProvider);
  }

  public static InitGps newInstance(GpsRepository gpsRepository,
      HasGpsPermission hasGpsPermission) {
    return new InitGps(gpsRepository, hasGpsPermission);
  }
}
