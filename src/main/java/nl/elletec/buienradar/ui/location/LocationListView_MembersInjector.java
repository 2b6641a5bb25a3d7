/*
 * A Dagger member injector that sets the favoriteManager field of LocationListView. injectMembers
 * asks the provider for a FavoriteManager on each call and assigns it through the static helper.
 * That helper can also be called directly with a FavoriteManager the caller already holds.
 */
package nl.elletec.buienradar.ui.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.FavoriteManager;

public final class LocationListView_MembersInjector
    implements MembersInjector<LocationListView> {
  private final Provider<FavoriteManager> favoriteManagerProvider;

  public LocationListView_MembersInjector(Provider<FavoriteManager> mFavoriteManagerProvider) {
    this.favoriteManagerProvider = mFavoriteManagerProvider;
  }

  public static MembersInjector<LocationListView> create(
      Provider<FavoriteManager> mFavoriteManagerProvider) {
    return new LocationListView_MembersInjector(mFavoriteManagerProvider);
  }

  @Override
  public void injectMembers(LocationListView instance) {
    injectMFavoriteManager(instance, favoriteManagerProvider.get());
  }

  public static void injectMFavoriteManager(
      LocationListView instance, FavoriteManager mFavoriteManager) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package.
    instance.favoriteManager = mFavoriteManager;
  }
}
