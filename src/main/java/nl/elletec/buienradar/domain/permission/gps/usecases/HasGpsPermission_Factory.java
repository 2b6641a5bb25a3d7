/*
 * Builds HasGpsPermission use cases from a GpsRepository supplied through a provider. Both
 * GetGpsPermissionStatus_Factory and RequestGpsPermission_Factory in this package take a
 * HasGpsPermission provider, so this type feeds two larger use cases. get() resolves the
 * repository and constructs a fresh instance on each call.
 */
package nl.elletec.buienradar.domain.permission.gps.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
})
public final class HasGpsPermission_Factory implements Factory<HasGpsPermission> {
  private final Provider<GpsRepository> gpsRepositoryProvider;

  public HasGpsPermission_Factory(Provider<GpsRepository> gpsRepositoryProvider) {
    this.gpsRepositoryProvider = gpsRepositoryProvider;
  }

  @Override
  public HasGpsPermission get() {
    return newInstance(gpsRepositoryProvider.get());
  }

  // Same effect as calling the constructor.
  public static HasGpsPermission_Factory create(Provider<GpsRepository> gpsRepositoryProvider) {
    return new HasGpsPermission_Factory(gpsRepositoryProvider);
  }

  public static HasGpsPermission newInstance(GpsRepository gpsRepository) {
    return new HasGpsPermission(gpsRepository);
  }
}
