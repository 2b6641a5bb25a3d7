/*
 * Supplies RemoveFromSearchHistory instances to Dagger, with the same two dependencies as the
 * AddToSearchHistory factory: a LocationRepository and a GetSearchHistory use case. Both are kept
 * as providers and resolved only inside get(). get() passes them to newInstance() and the
 * constructor in that order.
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
public final class RemoveFromSearchHistory_Factory implements Factory<RemoveFromSearchHistory> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Holds a provider of the history use case rather than an instance, so each
   * RemoveFromSearchHistory gets whatever the provider returns when it is built.
   */
  private final Provider<GetSearchHistory> getSearchHistoryProvider;

  public RemoveFromSearchHistory_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetSearchHistory> getSearchHistoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getSearchHistoryProvider = getSearchHistoryProvider;
  }

  public static RemoveFromSearchHistory_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetSearchHistory> getSearchHistoryProvider) {
    return new RemoveFromSearchHistory_Factory(locationRepositoryProvider, getSearchHistoryProvider);
  }

  /**
   * Direct construction path for when both dependencies are already in hand.
   */
  public static RemoveFromSearchHistory newInstance(LocationRepository locationRepository,
      GetSearchHistory getSearchHistory) {
    return new RemoveFromSearchHistory(locationRepository, getSearchHistory);
  }

  @Override
  public RemoveFromSearchHistory get() {
    return newInstance(locationRepositoryProvider.get(), getSearchHistoryProvider.get());
  }
}
