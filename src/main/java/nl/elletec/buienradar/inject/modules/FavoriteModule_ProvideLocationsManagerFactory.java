/*
 * Assembles the BuienradarLocationManager for Dagger from six dependencies: Context, EventBus,
 * FavoriteManager, LocationApi, UserApi and RxBuienradarApi. Each is held as a Provider and only
 * resolved inside get(), so constructing this factory creates none of them. get() then calls
 * FavoriteModule.provideLocationsManager with the values in that order. The static proxy method
 * runs the same module call with arguments the caller has already resolved.
 */
package nl.elletec.buienradar.inject.modules;

import android.content.Context;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.net.LocationApi;
import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.net.UserApi;

public final class FavoriteModule_ProvideLocationsManagerFactory implements Factory<BuienradarLocationManager> {
  private final FavoriteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<LocationApi> locationApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<RxBuienradarApi> rxBuienradarApiProvider;

  /**
   * Stores providers only; no dependency is created until get() is invoked.
   */
  public FavoriteModule_ProvideLocationsManagerFactory(FavoriteModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<FavoriteManager> favoriteManagerProvider, Provider<LocationApi> locationApiProvider, Provider<UserApi> userApiProvider, Provider<RxBuienradarApi> rxBuienradarApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.locationApiProvider = locationApiProvider;
    this.userApiProvider = userApiProvider;
    this.rxBuienradarApiProvider = rxBuienradarApiProvider;
  }

  @Override
  public BuienradarLocationManager get() {
    // Providers are resolved left to right in the module's parameter order, Context first and
    // RxBuienradarApi last; if one throws, the ones after it are never resolved and the module is
    // not called.
    BuienradarLocationManager provided = module.provideLocationsManager(contextProvider.get(), eventBusProvider.get(), favoriteManagerProvider.get(), locationApiProvider.get(), userApiProvider.get(), rxBuienradarApiProvider.get());
    // A null manager is turned into a NullPointerException, so a value obtained through get() is
    // never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BuienradarLocationManager> create(FavoriteModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<FavoriteManager> favoriteManagerProvider, Provider<LocationApi> locationApiProvider, Provider<UserApi> userApiProvider, Provider<RxBuienradarApi> rxBuienradarApiProvider) {
    return new FavoriteModule_ProvideLocationsManagerFactory(module, contextProvider, eventBusProvider, favoriteManagerProvider, locationApiProvider, userApiProvider, rxBuienradarApiProvider);
  }

  /**
   * No null check here, unlike get().
   */
  public static BuienradarLocationManager proxyProvideLocationsManager(FavoriteModule instance, Context context, EventBus eventBus, FavoriteManager favoriteManager, LocationApi locationApi, UserApi userApi, RxBuienradarApi rxBuienradarApi) {
    return instance.provideLocationsManager(context, eventBus, favoriteManager, locationApi, userApi, rxBuienradarApi);
  }
}
