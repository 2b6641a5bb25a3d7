/*
 * Produces HasLocationService objects for Dagger, passing a GpsRepository taken from the stored
 * provider into the constructor through newInstance. GetGpsPermissionStatus_Factory takes this
 * type as its last dependency. Each get() call fetches the repository again and returns a new
 * instance; no state is kept beyond the provider reference.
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
public final class HasLocationService_Factory implements Factory<HasLocationService> {
  private final Provider<GpsRepository> gpsRepositoryProvider;

  public HasLocationService_Factory(Provider<GpsRepository> gpsRepositoryProvider) {
    this.gpsRepositoryProvider = gpsRepositoryProvider;
  }

  @Override
  public HasLocationService get() {
    return newInstance(gpsRepositoryProvider.get());
  }

  // Only wraps the constructor and does not check the provider.
  public static HasLocationService_Factory create(Provider<GpsRepository> gpsRepositoryProvider) {
    return new HasLocationService_Factory(gpsRepositoryProvider);
  }

  public static HasLocationService newInstance(GpsRepository gpsRepository) {
    return new HasLocationService(gpsRepository);
  }
}
