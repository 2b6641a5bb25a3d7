/*
 * Tells Dagger how to obtain the favorites store and the location manager, both @Singleton.
 * FavoriteManager comes from its own getInstance() accessor, and that scoped instance is then
 * passed into BuienradarLocationManager together with the Context, the EventBus and three API
 * clients.
 */
package nl.elletec.buienradar.inject.modules;

import android.content.Context;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.net.LocationApi;
import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.net.UserApi;

@dagger.Module
public class FavoriteModule {

    /**
     * Delegates to FavoriteManager.getInstance(); the scope means this method runs at most once
     * per component.
     */
    @Provides
    @Singleton
    protected FavoriteManager provideFavoriteManager() {
        return FavoriteManager.getInstance();
    }

    /**
     * All six inputs are resolved by Dagger from other bindings before this method runs.
     */
    @Provides
    @Singleton
    protected BuienradarLocationManager provideLocationsManager(Context context,
                                                                EventBus eventBus,
                                                                FavoriteManager favoriteManager,
                                                                LocationApi locationApi,
                                                                UserApi userApi,
                                                                RxBuienradarApi rxBuienradarApi) {
        return new BuienradarLocationManager(context, eventBus, favoriteManager, locationApi, userApi, rxBuienradarApi);
    }
}
