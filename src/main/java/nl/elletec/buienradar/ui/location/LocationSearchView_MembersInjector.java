/*
 * Fills the two injected fields of a LocationSearchView. injectMembers takes one EventBus and one
 * FavoriteManager from their providers and writes them straight into the view's package-private
 * fields, so it must live in the same package. The static inject methods let a caller set a single
 * field with an instance it already has.
 */
package nl.elletec.buienradar.ui.location;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.FavoriteManager;

public final class LocationSearchView_MembersInjector
    implements MembersInjector<LocationSearchView> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  public LocationSearchView_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<FavoriteManager> favoriteManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  public static MembersInjector<LocationSearchView> create(
      Provider<EventBus> eventBusProvider, Provider<FavoriteManager> favoriteManagerProvider) {
    return new LocationSearchView_MembersInjector(eventBusProvider, favoriteManagerProvider);
  }

  @Override
  public void injectMembers(LocationSearchView instance) {
    // Each call asks the providers again; whether the view gets a shared or a fresh instance
    // depends on how those providers are scoped.
    injectMEventBus(instance, eventBusProvider.get());
    injectMFavoriteManager(instance, favoriteManagerProvider.get());
  }

  public static void injectMEventBus(LocationSearchView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMFavoriteManager(LocationSearchView instance, FavoriteManager favoriteManager) {
    instance.favoriteManager = favoriteManager;
  }
}
