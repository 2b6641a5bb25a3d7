/*
 * Supplies MediaSourceFactoryProvider instances from six ev7 values kept in constructor order.
 * create only stores them; each get() reads all six afresh, casts them and builds a new provider
 * through newInstance, so each call yields a separate provider built from whatever the ev7s hold
 * then. The argument order of create, newInstance and get must stay in step with
 * MediaSourceFactoryProvider's constructor, since values are passed by position.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.dash.factory.DashSegmentLoaderFactory;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.playback.PlayerContext;
import com.bitmovin.player.core.source2.CompositeLoaderFactory;

import unnamed.ds0;
import unnamed.ev7;
import unnamed.kl3;

public final class MediaSourceFactoryProviderFactory implements kl3 {

    private final ev7 playerContextProvider;

    /**
     * Yields the SourceLiveConfig whose target latency switches the DASH window update default and
     * segment loader.
     */
    private final ev7 liveConfigProvider;

    private final ev7 segmentLoaderFactoryProvider;

    private final ev7 compositeLoaderFactoryProvider;

    /**
     * Yields the ds0 set on every DASH factory as its DRM session manager.
     */
    private final ev7 drmSessionManagerProvider;

    private final ev7 eventEmitterProvider;

    private MediaSourceFactoryProviderFactory(ev7 playerContextProvider, ev7 liveConfigProvider, ev7 segmentLoaderFactoryProvider, ev7 compositeLoaderFactoryProvider, ev7 drmSessionManagerProvider, ev7 eventEmitterProvider) {
        this.playerContextProvider = playerContextProvider;
        this.liveConfigProvider = liveConfigProvider;
        this.segmentLoaderFactoryProvider = segmentLoaderFactoryProvider;
        this.compositeLoaderFactoryProvider = compositeLoaderFactoryProvider;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    public static MediaSourceFactoryProviderFactory create(ev7 playerContextProvider, ev7 liveConfigProvider, ev7 segmentLoaderFactoryProvider, ev7 compositeLoaderFactoryProvider, ev7 drmSessionManagerProvider, ev7 eventEmitterProvider) {
        return new MediaSourceFactoryProviderFactory(playerContextProvider, liveConfigProvider, segmentLoaderFactoryProvider, compositeLoaderFactoryProvider, drmSessionManagerProvider, eventEmitterProvider);
    }

    public static MediaSourceFactoryProvider newInstance(PlayerContext playerContext, SourceLiveConfig sourceLiveConfig, DashSegmentLoaderFactory dashSegmentLoaderFactory, CompositeLoaderFactory compositeLoaderFactory, ds0 drmSessionManager, EventEmitter3 eventEmitter3) {
        return new MediaSourceFactoryProvider(playerContext, sourceLiveConfig, dashSegmentLoaderFactory, compositeLoaderFactory, drmSessionManager, eventEmitter3);
    }

    /**
     * Each cast must match the value its ev7 yields; a mismatch shows as a ClassCastException here
     * rather than in create.
     */
    @Override
    public MediaSourceFactoryProvider get() {
        return newInstance((PlayerContext) this.playerContextProvider.get(), (SourceLiveConfig) this.liveConfigProvider.get(), (DashSegmentLoaderFactory) this.segmentLoaderFactoryProvider.get(), (CompositeLoaderFactory) this.compositeLoaderFactoryProvider.get(), (ds0) this.drmSessionManagerProvider.get(), (EventEmitter3) this.eventEmitterProvider.get());
    }
}
