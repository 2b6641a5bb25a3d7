/*
 * Supplies GetLocationByLatLon instances to Dagger from one LocationRepository provider. The
 * constructor or create() stores the provider, and only get() resolves it, handing the repository
 * to newInstance().
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.LocationRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLocationByLatLon_Factory implements Factory<GetLocationByLatLon> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationByLatLon_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static GetLocationByLatLon_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLocationByLatLon_Factory(locationRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, without going through a
   * Provider.
   */
  public static GetLocationByLatLon newInstance(LocationRepository locationRepository) {
    return new GetLocationByLatLon(locationRepository);
  }

  /**
   * Resolves the provider on each call, so this factory keeps no use case instance of its own.
   */
  @Override
  public GetLocationByLatLon get() {
    return newInstance(locationRepositoryProvider.get());
  }
}
