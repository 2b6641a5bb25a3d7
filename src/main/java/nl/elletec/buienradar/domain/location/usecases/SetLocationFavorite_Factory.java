/*
 * Supplies SetLocationFavorite instances to Dagger from one LocationRepository provider, the same
 * single dependency the GetFavoriteLocations factory takes. get() resolves the provider and passes
 * the repository through newInstance() to the constructor.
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
public final class SetLocationFavorite_Factory implements Factory<SetLocationFavorite> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public SetLocationFavorite_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static SetLocationFavorite_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new SetLocationFavorite_Factory(locationRepositoryProvider);
  }

  public static SetLocationFavorite newInstance(LocationRepository locationRepository) {
    return new SetLocationFavorite(locationRepository);
  }

  /**
   * Builds a new object per call; the provider is resolved each time rather than once in the
   * factory.
   */
  @Override
  public SetLocationFavorite get() {
    return newInstance(locationRepositoryProvider.get());
  }
}
