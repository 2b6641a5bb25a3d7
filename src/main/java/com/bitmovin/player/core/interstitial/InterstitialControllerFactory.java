/*
 * Builds AssetListLoader instances for dependency wiring. The constructor is private, so create is
 * the only way to get a factory. Each get() call pulls a fresh DataSourceProvider and
 * EventEmitter2 from the two providers and passes them to newInstance, so every call yields a new
 * loader.
 */
package com.bitmovin.player.core.interstitial;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.network.DataSourceProvider;

import unnamed.ev7;
import unnamed.kl3;

public final class InterstitialControllerFactory implements kl3 {
    private final ev7 configProvider;
    private final ev7 eventEmitterProvider;

    private InterstitialControllerFactory(ev7 configProvider, ev7 eventEmitterProvider) {
        this.configProvider = configProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public AssetListLoader get() {
        // Both casts are unchecked, so a provider that yields another type fails here with a
        // ClassCastException.
        return newInstance((DataSourceProvider) this.configProvider.get(), (EventEmitter2) this.eventEmitterProvider.get());
    }

    public static InterstitialControllerFactory create(ev7 configProvider, ev7 eventEmitterProvider) {
        return new InterstitialControllerFactory(configProvider, eventEmitterProvider);
    }

    public static AssetListLoader newInstance(DataSourceProvider dataSourceProvider, EventEmitter2 eventEmitter2) {
        return new AssetListLoader(dataSourceProvider, eventEmitter2);
    }
}
