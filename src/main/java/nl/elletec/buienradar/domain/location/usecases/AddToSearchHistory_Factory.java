/*
 * Builds AddToSearchHistory objects for Dagger by holding one Provider per constructor argument
 * and asking each for a value only when get() runs. create() and the public constructor both just
 * store the two providers. get() then pulls a LocationRepository and a GetSearchHistory from them,
 * and newInstance() passes those values to the constructor in that order.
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
public final class AddToSearchHistory_Factory implements Factory<AddToSearchHistory> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Read only inside get(), after locationRepositoryProvider, so the order of the two provider
   * calls matches the constructor's parameter order.
   */
  private final Provider<GetSearchHistory> getSearchHistoryProvider;

  public AddToSearchHistory_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetSearchHistory> getSearchHistoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getSearchHistoryProvider = getSearchHistoryProvider;
  }

  public static AddToSearchHistory_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetSearchHistory> getSearchHistoryProvider) {
    return new AddToSearchHistory_Factory(locationRepositoryProvider, getSearchHistoryProvider);
  }

  /**
   * Skips the providers, so callers that already hold both dependencies can build the use case
   * directly.
   */
  public static AddToSearchHistory newInstance(LocationRepository locationRepository,
      GetSearchHistory getSearchHistory) {
    return new AddToSearchHistory(locationRepository, getSearchHistory);
  }

  @Override
  public AddToSearchHistory get() {
    return newInstance(locationRepositoryProvider.get(), getSearchHistoryProvider.get());
  }
}
