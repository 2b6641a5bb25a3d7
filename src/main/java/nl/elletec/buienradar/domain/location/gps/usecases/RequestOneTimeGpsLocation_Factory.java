/*
 * Builds RequestOneTimeGpsLocation use cases for Dagger around a GpsRepository provider, the same
 * dependency type the other location factories in this package take.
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
public final class RequestOneTimeGpsLocation_Factory implements Factory<RequestOneTimeGpsLocation> {
  private final Provider<GpsRepository> gpsRepositoryProvider;

  public RequestOneTimeGpsLocation_Factory(Provider<GpsRepository> gpsRepositoryProvider) {
    this.gpsRepositoryProvider = gpsRepositoryProvider;
  }

  @Override
  public RequestOneTimeGpsLocation get() {
    // The provider is resolved on every call and the repository is routed through newInstance, so
    // this factory caches neither the use case nor the repository.
    return newInstance(gpsRepositoryProvider.get());
  }

  public static RequestOneTimeGpsLocation_Factory create(
      Provider<GpsRepository> gpsRepositoryProvider) {
    return new RequestOneTimeGpsLocation_Factory(gpsRepositoryProvider);
  }

  public static RequestOneTimeGpsLocation newInstance(GpsRepository gpsRepository) {
    return new RequestOneTimeGpsLocation(gpsRepository);
  }
}
