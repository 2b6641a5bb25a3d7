/*
 * Dependency-injection factory for AdManager. It stores nine providers, resolves all of them on
 * each get and passes the results in a fixed order to the static create, which constructs a new
 * AdManager. Nothing is cached, so every get yields a new manager built from whatever the
 * providers return at that moment.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads5.AdEventBus;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.scope.AdScope;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.timeline.AdDurationSource;

import unnamed.Factory;
import unnamed.HttpClient;
import unnamed.Provider;

public final class AdManagerProvider implements Factory {
    private final Provider loaderProvider;
    private final Provider eventBusProvider;
    private final Provider stateProvider;
    private final Provider adsControllerProvider;
    private final Provider timelineProvider;
    private final Provider httpProvider;
    private final Provider sourceProvider;
    private final Provider configProvider;
    private final Provider adResolverProvider;

    private AdManagerProvider(Provider loaderProvider, Provider eventBusProvider, Provider stateProvider, Provider adsControllerProvider, Provider timelineProvider, Provider httpProvider, Provider sourceProvider, Provider configProvider, Provider adResolverProvider) {
        this.loaderProvider = loaderProvider;
        this.eventBusProvider = eventBusProvider;
        this.stateProvider = stateProvider;
        this.adsControllerProvider = adsControllerProvider;
        this.timelineProvider = timelineProvider;
        this.httpProvider = httpProvider;
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.adResolverProvider = adResolverProvider;
    }

    @Override
    public AdManager get() {
        // Position, not field name, decides which provider feeds which parameter: loaderProvider
        // supplies the AdScope, eventBusProvider the AdDurationSource, stateProvider the
        // EventEmitter2, adsControllerProvider the PlaybackControl, timelineProvider the
        // PlayerStateStore, httpProvider the HttpClient, sourceProvider the AdEventBus,
        // configProvider the PlayerConfig and adResolverProvider the ViewFactory. A value of the
        // wrong type fails with ClassCastException.
        return create((AdScope) this.loaderProvider.get(), (AdDurationSource) this.eventBusProvider.get(), (EventEmitter2) this.stateProvider.get(), (PlaybackControl) this.adsControllerProvider.get(), (PlayerStateStore) this.timelineProvider.get(), (HttpClient) this.httpProvider.get(), (AdEventBus) this.sourceProvider.get(), (PlayerConfig) this.configProvider.get(), (ViewFactory) this.adResolverProvider.get());
    }

    /**
     * The argument order must match the constructor and get. All nine parameters share the raw
     * Provider type, so the compiler cannot catch a swap.
     */
    public static AdManagerProvider create(Provider loaderProvider, Provider eventBusProvider, Provider stateProvider, Provider adsControllerProvider, Provider timelineProvider, Provider httpProvider, Provider sourceProvider, Provider configProvider, Provider adResolverProvider) {
        return new AdManagerProvider(loaderProvider, eventBusProvider, stateProvider, adsControllerProvider, timelineProvider, httpProvider, sourceProvider, configProvider, adResolverProvider);
    }

    public static AdManager create(AdScope adScope, AdDurationSource adDurationSource, EventEmitter2 eventEmitter, PlaybackControl playbackControl, PlayerStateStore playerStateStore, HttpClient httpClient, AdEventBus adEventBus, PlayerConfig config, ViewFactory viewFactory) {
        return new AdManager(adScope, adDurationSource, eventEmitter, playbackControl, playerStateStore, httpClient, adEventBus, config, viewFactory);
    }
}
