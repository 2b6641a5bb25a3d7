/*
 * Binds the application object as both Context and BuienradarApplication, and adds an
 * ABTestController and a MenuNavigation, each singleton-scoped.
 */
package nl.elletec.buienradar.inject.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.components.ab.ABTestController;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.menu.MenuNavigationImpl;

/**
 * Dagger module that provides objects which will live during the application lifecycle.
 */
@dagger.Module
public class AppModule {
    /**
     * Both context bindings return this same object, so any injected Context is the application
     * rather than an activity.
     */
    private final BuienradarApplication application;

    public AppModule(BuienradarApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public BuienradarApplication provideApp() {
        return application;
    }

    @Provides
    @Singleton
    public ABTestController provideABTestController(Context context) {
        // Gets the Context bound above, so the controller holds the long-lived application object.
        return new ABTestController(context);
    }

    @Provides
    @Singleton
    public MenuNavigation provideMenuNavigation() {
        // Callers see only the MenuNavigation interface, so this is the single place that picks
        // the implementation.
        return new MenuNavigationImpl();
    }

}
