/*
 * Supplies HasBackgroundGpsPermission objects to Dagger, built around a GpsRepository rather than
 * the GpsPermissionRepository taken by the denial and request use cases in this package. The
 * provider is read lazily inside get(), which passes the repository to newInstance; each call
 * builds a new object.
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
public final class HasBackgroundGpsPermission_Factory implements Factory<HasBackgroundGpsPermission> {
  // A null provider is stored without complaint and surfaces as a NullPointerException only on the
  // first get().
  private final Provider<GpsRepository> gpsRepositoryProvider;

  public HasBackgroundGpsPermission_Factory(Provider<GpsRepository> gpsRepositoryProvider) {
    this.gpsRepositoryProvider = gpsRepositoryProvider;
  }

  @Override
  public HasBackgroundGpsPermission get() {
    return newInstance(gpsRepositoryProvider.get());
  }

  public static HasBackgroundGpsPermission_Factory create(
      Provider<GpsRepository> gpsRepositoryProvider) {
    return new HasBackgroundGpsPermission_Factory(gpsRepositoryProvider);
  }

  public static HasBackgroundGpsPermission newInstance(GpsRepository gpsRepository) {
    return new HasBackgroundGpsPermission(gpsRepository);
  }
}
