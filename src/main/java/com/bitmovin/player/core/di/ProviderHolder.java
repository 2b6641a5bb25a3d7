/*
 * Holds one shared instance that exposes three serialization modules. Each getter delegates to
 * SerializationModules.
 */
package com.bitmovin.player.core.di;

import unnamed.SerializationModule;

public final class ProviderHolder {
    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    private ProviderHolder() {
    }

    public final SerializationModule getFirstProvider() {
        return SerializationModules.getEventsModule();
    }

    public final SerializationModule getSecondProvider() {
        return SerializationModules.getOfflineModule();
    }

    public final SerializationModule getThirdProvider() {
        return SerializationModules.getSourceModule();
    }
}
