/*
 * Supplies GetLocationById objects. get() pulls a LocationRepository from the provider on every
 * call and passes it to newInstance, which constructs a new use case each time.
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.LocationRepository;

@DaggerGenerated
public final class GetLocationById_Factory implements Factory<GetLocationById> {
  /**
   * The repository is resolved lazily, inside get(), rather than once when the factory is created.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationById_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLocationById get() {
    return newInstance(locationRepositoryProvider.get());
  }

  /**
   * This static entry point does the same as the public constructor and exists alongside it.
   */
  public static GetLocationById_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLocationById_Factory(locationRepositoryProvider);
  }

  public static GetLocationById newInstance(LocationRepository locationRepository) {
    return new GetLocationById(locationRepository);
  }
}
