/*
 * Supplies GetSingleLatLong use cases to Dagger from a GpsRepository provider. get() resolves the
 * provider and hands the repository to newInstance, which calls the GetSingleLatLong constructor.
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
public final class GetSingleLatLong_Factory implements Factory<GetSingleLatLong> {
  private final Provider<GpsRepository> gpsRepositoryProvider;

  public GetSingleLatLong_Factory(Provider<GpsRepository> gpsRepositoryProvider) {
    this.gpsRepositoryProvider = gpsRepositoryProvider;
  }

  @Override
  public GetSingleLatLong get() {
    return newInstance(gpsRepositoryProvider.get());
  }

  public static GetSingleLatLong_Factory create(Provider<GpsRepository> gpsRepositoryProvider) {
    return new GetSingleLatLong_Factory(gpsRepositoryProvider);
  }

  /**
   * Takes a repository that is already resolved, so the use case can be built outside the
   * injection graph with no provider involved.
   */
  public static GetSingleLatLong newInstance(GpsRepository gpsRepository) {
    return new GetSingleLatLong(gpsRepository);
  }
}
