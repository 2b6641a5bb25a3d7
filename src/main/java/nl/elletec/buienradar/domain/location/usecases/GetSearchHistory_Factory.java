/*
 * Supplies GetSearchHistory instances to Dagger from a LocationRepository provider. The
 * AddToSearchHistory and RemoveFromSearchHistory factories take this type as a Provider, so each
 * of their get() calls also resolves a GetSearchHistory provider.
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
public final class GetSearchHistory_Factory implements Factory<GetSearchHistory> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetSearchHistory_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static GetSearchHistory_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetSearchHistory_Factory(locationRepositoryProvider);
  }

  public static GetSearchHistory newInstance(LocationRepository locationRepository) {
    return new GetSearchHistory(locationRepository);
  }

  /**
   * Resolves the repository at call time and returns a fresh object through newInstance().
   */
  @Override
  public GetSearchHistory get() {
    return newInstance(locationRepositoryProvider.get());
  }
}
