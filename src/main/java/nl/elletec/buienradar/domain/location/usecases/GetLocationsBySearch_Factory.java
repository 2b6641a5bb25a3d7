/*
 * Supplies GetLocationsBySearch instances to Dagger. The single LocationRepository provider is
 * saved at construction and resolved inside get(). The result goes through newInstance() to the
 * use case constructor.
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
public final class GetLocationsBySearch_Factory implements Factory<GetLocationsBySearch> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationsBySearch_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static GetLocationsBySearch_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLocationsBySearch_Factory(locationRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from a repository without a factory object.
   */
  public static GetLocationsBySearch newInstance(LocationRepository locationRepository) {
    return new GetLocationsBySearch(locationRepository);
  }

  /**
   * A new GetLocationsBySearch is created on every call; any sharing of the repository depends on
   * the provider's binding.
   */
  @Override
  public GetLocationsBySearch get() {
    return newInstance(locationRepositoryProvider.get());
  }
}
