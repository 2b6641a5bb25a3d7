/*
 * Supplies GetFavoriteLocations instances to Dagger from a single Provider of LocationRepository.
 * create() stores the provider. Each get() call resolves it once and passes the repository to
 * newInstance(), which calls the constructor.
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
public final class GetFavoriteLocations_Factory implements Factory<GetFavoriteLocations> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetFavoriteLocations_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static GetFavoriteLocations_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetFavoriteLocations_Factory(locationRepositoryProvider);
  }

  public static GetFavoriteLocations newInstance(LocationRepository locationRepository) {
    return new GetFavoriteLocations(locationRepository);
  }

  /**
   * The provider is resolved on every call rather than when the factory is built, so whether
   * repeated calls share one repository is decided by how that provider is bound.
   */
  @Override
  public GetFavoriteLocations get() {
    return newInstance(locationRepositoryProvider.get());
  }
}
