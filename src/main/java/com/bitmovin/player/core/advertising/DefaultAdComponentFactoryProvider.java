/*
 * Supplies DefaultAdComponentFactory instances from eight ev7 values, one for each constructor
 * dependency. create stores them. Each get call asks every one of them for its current value,
 * casts that value to the expected type and passes it to newInstance, which only calls the
 * constructor. The values are matched to parameters by position, so the order given to create must
 * follow the constructor's parameter order. A value of the wrong type fails with a
 * ClassCastException in get, not in create.
 */
package com.bitmovin.player.core.advertising;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.media.AdDurationSource;
import com.bitmovin.player.core.media.AdStateProvider;
import com.bitmovin.player.core.playback.AdBreakRegistry;
import com.bitmovin.player.core.scope.AdScope;

import unnamed.ev7;
import unnamed.kl3;

public final class DefaultAdComponentFactoryProvider implements kl3 {
    private final ev7 eventEmitterProvider;
    private final ev7 playbackStateProvider;
    private final ev7 adSchedulerProvider;
    private final ev7 sourceRepositoryProvider;
    private final ev7 adLoaderProvider;
    private final ev7 adBreakQueueProvider;
    private final ev7 mainHandlerProvider;
    private final ev7 playerConfigProvider;

    /**
     * Private, so outside code obtains instances only through create.
     */
    private DefaultAdComponentFactoryProvider(
            ev7 provider,
            ev7 provider2,
            ev7 provider3,
            ev7 provider4,
            ev7 provider5,
            ev7 provider6,
            ev7 provider7,
            ev7 provider8) {
        this.eventEmitterProvider = provider;
        this.playbackStateProvider = provider2;
        this.adSchedulerProvider = provider3;
        this.sourceRepositoryProvider = provider4;
        this.adLoaderProvider = provider5;
        this.adBreakQueueProvider = provider6;
        this.mainHandlerProvider = provider7;
        this.playerConfigProvider = provider8;
    }

    @Override
    public DefaultAdComponentFactory get() {
        return newInstance(
                (EventEmitter2) this.eventEmitterProvider.get(),
                (AdDurationSource) this.playbackStateProvider.get(),
                (AdStateProvider) this.adSchedulerProvider.get(),
                (PlayerStateStore) this.sourceRepositoryProvider.get(),
                (AdScope) this.adLoaderProvider.get(),
                (AdBreakRegistry) this.adBreakQueueProvider.get(),
                (Handler) this.mainHandlerProvider.get(),
                (PlayerConfig) this.playerConfigProvider.get());
    }

    /**
     * The expected order is: emitter, duration source, state provider, state store, scope,
     * registry, handler, config.
     */
    public static DefaultAdComponentFactoryProvider create(
            ev7 provider,
            ev7 provider2,
            ev7 provider3,
            ev7 provider4,
            ev7 provider5,
            ev7 provider6,
            ev7 provider7,
            ev7 provider8) {
        return new DefaultAdComponentFactoryProvider(
                provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Lets callers that already hold the dependencies build a factory directly, without going
     * through the ev7 sources.
     */
    public static DefaultAdComponentFactory newInstance(
            EventEmitter2 eventEmitter2,
            AdDurationSource adDurationSource,
            AdStateProvider adStateProvider,
            PlayerStateStore playerStateStore,
            AdScope adScope,
            AdBreakRegistry adBreakRegistry,
            Handler handler,
            PlayerConfig playerConfig) {
        return new DefaultAdComponentFactory(
                eventEmitter2, adDurationSource, adStateProvider, playerStateStore,
                adScope, adBreakRegistry, handler, playerConfig);
    }
}
