/*
 * Sets the injected FavoriteManager field of a SearchResultAdapter from a provider. injectMembers
 * writes directly into the adapter's package-private field, which is why this class shares its
 * package; the static method lets a caller assign an instance it already holds.
 */
package nl.elletec.buienradar.ui.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.FavoriteManager;

public final class SearchResultAdapter_MembersInjector
    implements MembersInjector<SearchResultAdapter> {
  private final Provider<FavoriteManager> favoriteManagerProvider;

  public SearchResultAdapter_MembersInjector(
      Provider<FavoriteManager> favoriteManagerProvider) {
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  public static MembersInjector<SearchResultAdapter> create(
      Provider<FavoriteManager> favoriteManagerProvider) {
    return new SearchResultAdapter_MembersInjector(favoriteManagerProvider);
  }

  @Override
  public void injectMembers(SearchResultAdapter instance) {
    // The adapter's constructor triggers this through the app component, so favoriteManager is set
    // before the constructor goes on to store context and listener.
    injectMFavoriteManager(instance, favoriteManagerProvider.get());
  }

  public static void injectMFavoriteManager(SearchResultAdapter instance, FavoriteManager favoriteManager) {
    instance.favoriteManager = favoriteManager;
  }
}
