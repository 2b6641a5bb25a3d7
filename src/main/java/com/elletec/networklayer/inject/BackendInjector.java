/*
 * Holds one BackendComponent for the whole process in a static field. setup either builds it from
 * a service name, a context and an installation, or stores one that is already built. Callers then
 * read it through getBackendComponent. Until setup has run, the getter returns null, and
 * isInitialized is the check for that state.
 */
package com.elletec.networklayer.inject;

import android.content.Context;

import com.elletec.networklayer.Installation;
import com.elletec.networklayer.config.ApiModule;
import com.elletec.networklayer.config.ConfigModule;
import com.elletec.networklayer.inject.module.ApplicationModule;

public final class BackendInjector {
    private static BackendComponent component;

    private BackendInjector() {
        // No impl.
    }

    public static void setup(final String service, Context context, Installation installation) {
        // Only three modules are passed in; the builder fills in default HttpModule and
        // SerializationModule instances itself.
        setup(DaggerBackendComponent.builder()
                .applicationModule(new ApplicationModule(context))
                .configModule(new ConfigModule(service))
                .apiModule(new ApiModule(context, installation))
                .build());
    }

    /**
     * Each call replaces the stored component, and objects already taken from the earlier graph
     * stay with whoever holds them.
     */
    public static void setup(BackendComponent backendComponent) {
        component = backendComponent;
    }

    public static boolean isInitialized() {
        return component != null;
    }

    public static BackendComponent getBackendComponent() {
        return component;
    }
}
