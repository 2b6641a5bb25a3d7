/*
 * Builds InterstitialProviderImpl instances from four providers for dependency wiring. Each get()
 * call pulls an AdScope, an AdDurationSource, an EventEmitter2 and an AssetListLoader2, then
 * passes them to newInstance, so each call yields a new provider with fresh dependencies.
 */
package com.bitmovin.player.core.interstitial;

import com.bitmovin.player.core.context.AdScope;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.time.AdDurationSource;

import unnamed.ev7;
import unnamed.kl3;

public final class InterstitialProviderFactory implements kl3 {
    private final ev7 playerContextProvider;
    private final ev7 timeSourceProvider;
    private final ev7 assetListLoaderProvider;
    private final ev7 eventEmitterProvider;

    /**
     * The parameter order (context, time source, emitter, loader) must match create and
     * newInstance. The fields are declared in a different order, so swapping two providers here
     * would compile and only fail at the casts in get().
     */
    private InterstitialProviderFactory(ev7 playerContextProvider, ev7 timeSourceProvider, ev7 eventEmitterProvider, ev7 assetListLoaderProvider) {
        this.playerContextProvider = playerContextProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.assetListLoaderProvider = assetListLoaderProvider;
    }

    @Override
    public InterstitialProviderImpl get() {
        // The casts are unchecked, so a provider that yields the wrong type throws a
        // ClassCastException when get() runs.
        return newInstance((AdScope) this.playerContextProvider.get(), (AdDurationSource) this.timeSourceProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (AssetListLoader2) this.assetListLoaderProvider.get());
    }

    public static InterstitialProviderFactory create(ev7 playerContextProvider, ev7 timeSourceProvider, ev7 eventEmitterProvider, ev7 assetListLoaderProvider) {
        return new InterstitialProviderFactory(playerContextProvider, timeSourceProvider, eventEmitterProvider, assetListLoaderProvider);
    }

    public static InterstitialProviderImpl newInstance(AdScope adScope, AdDurationSource adDurationSource, EventEmitter2 eventEmitter2, AssetListLoader2 assetListLoader2) {
        return new InterstitialProviderImpl(adScope, adDurationSource, eventEmitter2, assetListLoader2);
    }
}
