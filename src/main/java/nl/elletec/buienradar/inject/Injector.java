/*
 * Holds the process-wide AppComponent in a static field. It builds the component from
 * caller-supplied modules, or from default modules on first access.
 */
package nl.elletec.buienradar.inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.components.alerts.AlertModule;
import nl.elletec.buienradar.inject.modules.ApiModule;
import nl.elletec.buienradar.inject.modules.AppModule;
import nl.elletec.buienradar.inject.modules.FavoriteModule;

public final class Injector {

    private static AppComponent appComponent;

    private Injector() {

    }

    /**
     * Replaces any existing component. Objects injected earlier keep the singletons of the old
     * graph, so call this before the first getAppComponent() if custom modules are wanted.
     */
    public static void initAppComponent(ApiModule apiModule, FavoriteModule favoriteModule, AppModule appModule, AlertModule alertModule) {
        appComponent = DaggerAppComponent.builder()
                .apiModule(apiModule)
                .alertModule(alertModule)
                .favoriteModule(favoriteModule)
                .appModule(appModule)
                .build();
    }

    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            // Lazy fallback when nothing was set. AppModule is bound to
            // BuienradarApplication.getInstance(), which must already be available at this point.
            initAppComponent(new ApiModule(), new FavoriteModule(), new AppModule(BuienradarApplication.getInstance()), new AlertModule());
        }
        return appComponent;
    }
}
