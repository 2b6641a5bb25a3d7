package com.elletec.networklayer.inject.module;

import android.content.Context;

import com.elletec.networklayer.BackendSettings;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the application-wide Context and BackendSettings, both as singletons built from one stored
 * context.
 */
@dagger.Module
public class ApplicationModule {

    private final Context applicationContext;

    public ApplicationModule(Context context) {
        // Keeps the application context, not the caller's, so singletons never hold a short-lived
        // Activity.
        this.applicationContext = context.getApplicationContext();
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return applicationContext;
    }

    @Provides
    @Singleton
    public BackendSettings provideBackendSettings() {
        return new BackendSettings(applicationContext);
    }
}
