/*
 * Creates TrackExtractor instances from providers of an AdScope, a PlayerStateStore and a
 * TrackCache. create() stores the providers. get() reads and casts all three on each call and
 * delegates to newInstance, so each call builds a new extractor.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.core.casting.TrackCache;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.scope.AdScope;

import unnamed.ev7;
import unnamed.kl3;

public final class TrackExtractorFactory implements kl3 {

    private final ev7 localRepositoryProvider;

    private final ev7 selectorProvider;

    private final ev7 cacheProvider;

    private TrackExtractorFactory(ev7 localRepositoryProvider, ev7 selectorProvider, ev7 cacheProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.selectorProvider = selectorProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * A provider that yields a value of another type makes the cast throw ClassCastException.
     */
    @Override
    public TrackExtractor get() {
        return newInstance((AdScope) this.localRepositoryProvider.get(), (PlayerStateStore) this.selectorProvider.get(), (TrackCache) this.cacheProvider.get());
    }

    public static TrackExtractorFactory create(ev7 localRepositoryProvider, ev7 selectorProvider, ev7 cacheProvider) {
        return new TrackExtractorFactory(localRepositoryProvider, selectorProvider, cacheProvider);
    }

    public static TrackExtractor newInstance(AdScope localRepository, PlayerStateStore selector, TrackCache cache) {
        return new TrackExtractor(localRepository, selector, cache);
    }
}
