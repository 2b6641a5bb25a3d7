/*
 * Provides CloseGps use cases to Dagger. get() resolves the GpsRepository provider and passes the
 * repository through newInstance to the CloseGps constructor.
 */
package nl.elletec.buienradar.domain.location.gps.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseGps_Factory implements Factory<CloseGps> {
  private final Provider<GpsRepository> gpsRepositoryProvider;

  public CloseGps_Factory(Provider<GpsRepository> gpsRepositoryProvider) {
    this.gpsRepositoryProvider = gpsRepositoryProvider;
  }

  @Override
  public CloseGps get() {
    // A new CloseGps is built on each call. Whether successive instances share one GpsRepository
    // depends on the provider's binding.
    return newInstance(gpsRepositoryProvider.get());
  }

  public static CloseGps_Factory create(Provider<GpsRepository> gpsRepositoryProvider) {
    return new CloseGps_Factory(gpsRepositoryProvider);
  }

  public static CloseGps newInstance(GpsRepository gpsRepository) {
    return new CloseGps(gpsRepository);
  }
}
