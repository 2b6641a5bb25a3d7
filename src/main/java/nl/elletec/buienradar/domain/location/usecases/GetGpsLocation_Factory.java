/*
 * Supplies GetGpsLocation instances to Dagger by combining two providers, one for the
 * GetLocationByLatLon use case and one for GpsRepository. Nothing is resolved when the factory is
 * made. Each get() resolves both providers and hands the results to newInstance(), which passes
 * them to the constructor in the same order.
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetGpsLocation_Factory implements Factory<GetGpsLocation> {
  private final Provider<GetLocationByLatLon> getLocationByLatLonProvider;

  private final Provider<GpsRepository> gpsRepositoryProvider;

  public GetGpsLocation_Factory(Provider<GetLocationByLatLon> getLocationByLatLonProvider,
      Provider<GpsRepository> gpsRepositoryProvider) {
    this.getLocationByLatLonProvider = getLocationByLatLonProvider;
    this.gpsRepositoryProvider = gpsRepositoryProvider;
  }

  public static GetGpsLocation_Factory create(
      Provider<GetLocationByLatLon> getLocationByLatLonProvider,
      Provider<GpsRepository> gpsRepositoryProvider) {
    return new GetGpsLocation_Factory(getLocationByLatLonProvider, gpsRepositoryProvider);
  }

  public static GetGpsLocation newInstance(GetLocationByLatLon getLocationByLatLon,
      GpsRepository gpsRepository) {
    return new GetGpsLocation(getLocationByLatLon, gpsRepository);
  }

  /**
   * The lat/lon lookup is resolved before the GPS repository, following the constructor's
   * parameter order; if the first provider throws, the second is never resolved and no object is
   * built.
   */
  @Override
  public GetGpsLocation get() {
    return newInstance(getLocationByLatLonProvider.get(), gpsRepositoryProvider.get());
  }
}
