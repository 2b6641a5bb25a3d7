/*
 * Supplies GetLocationFallback instances to Dagger. It keeps one Provider of LocationRepository,
 * resolves it on each get() and passes the result through newInstance() to the constructor.
 * create() and the public constructor are two equal ways to build the factory.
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
public final class GetLocationFallback_Factory implements Factory<GetLocationFallback> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationFallback_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static GetLocationFallback_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLocationFallback_Factory(locationRepositoryProvider);
  }

  public static GetLocationFallback newInstance(LocationRepository locationRepository) {
    return new GetLocationFallback(locationRepository);
  }

  /**
   * No caching happens here: two get() calls make two GetLocationFallback objects, each holding
   * whatever the provider returned at that moment.
   */
  @Override
  public GetLocationFallback get() {
    return newInstance(locationRepositoryProvider.get());
  }
}
