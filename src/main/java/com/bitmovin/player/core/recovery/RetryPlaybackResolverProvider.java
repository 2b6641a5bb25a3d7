/*
 * Defers building a RetryPlaybackResolver until get is called. It keeps five ev7 suppliers, and on
 * each get it pulls one value from each. Those values are cast to PlayerConfig, PlayerStore,
 * ErrorEventMapper, SourceProvider and ResolverHandle and passed to the static create. Because the
 * constructor is private, instances come only from the five-supplier create. Both create overloads
 * take their arguments by position, so a swapped pair of suppliers would only fail as a
 * ClassCastException inside get.
 */
package com.bitmovin.player.core.recovery;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.playback.ErrorEventMapper;
import com.bitmovin.player.core.control.PlayerStore;

import unnamed.ev7;
import unnamed.kl3;

public final class RetryPlaybackResolverProvider implements kl3 {
    private final ev7 configProvider;
    private final ev7 errorMapperProvider;
    private final ev7 resolverHandleProvider;
    /**
     * Its value is cast to PlayerStore.
     */
    private final ev7 sourceRegistryProvider;
    /**
     * Its value is cast to SourceProvider.
     */
    private final ev7 trackProvider;

    private RetryPlaybackResolverProvider(ev7 configProvider, ev7 sourceRegistryProvider, ev7 errorMapperProvider, ev7 trackProvider, ev7 resolverHandleProvider) {
        this.configProvider = configProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.trackProvider = trackProvider;
        this.resolverHandleProvider = resolverHandleProvider;
    }

    @Override
    public RetryPlaybackResolver get() {
        // Each call builds a new resolver from values fetched again from the suppliers.
        return create((PlayerConfig) this.configProvider.get(), (PlayerStore) this.sourceRegistryProvider.get(), (ErrorEventMapper) this.errorMapperProvider.get(), (SourceProvider) this.trackProvider.get(), (ResolverHandle) this.resolverHandleProvider.get());
    }

    public static RetryPlaybackResolverProvider create(ev7 configProvider, ev7 sourceRegistryProvider, ev7 errorMapperProvider, ev7 trackProvider, ev7 resolverHandleProvider) {
        return new RetryPlaybackResolverProvider(configProvider, sourceRegistryProvider, errorMapperProvider, trackProvider, resolverHandleProvider);
    }

    public static RetryPlaybackResolver create(PlayerConfig playerConfig, PlayerStore playerStore, ErrorEventMapper errorEventMapper, SourceProvider sourceProvider, ResolverHandle resolverHandle) {
        return new RetryPlaybackResolver(playerConfig, playerStore, errorEventMapper, sourceProvider, resolverHandle);
    }
}
