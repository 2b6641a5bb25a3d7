/*
 * Supplies MediaSourceCreator instances from twelve ev7 values, one per constructor argument of
 * the creator. create only stores the values; each get() reads all twelve afresh and builds a new
 * creator through newInstance, so nothing is cached or shared between calls here. The argument
 * order in create, the private constructor, newInstance and get must stay in step with
 * MediaSourceCreator's constructor, because every value is passed by position and cast in get.
 */
package com.bitmovin.player.core.source3;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.control.EventTracker;
import com.bitmovin.player.core.exoplayer.PlayerLoadErrorPolicy;
import com.bitmovin.player.core.media.MediaEventListener;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.source2.MediaSourceCallbacks;

import unnamed.em9;
import unnamed.ev7;
import unnamed.kl3;

public final class MediaSourceCreatorFactory implements kl3 {

    /**
     * Yields the id of the source the creator serves; it is read and cast to String on every
     * get().
     */
    private final ev7 sourceIdProvider;

    private final ev7 playerConfigProvider;

    private final ev7 handlerProvider;

    private final ev7 sourceProviderProvider;

    private final ev7 mediaSourceCallbacksProvider;

    /**
     * Yields the SourceFactory that builds the loader holder, such as DataSourceFactoryProvider.
     */
    private final ev7 sourceFactoryProvider;

    /**
     * Yields the MediaSourceFactories that turns that holder into per-type factories, such as
     * MediaSourceFactoryProvider.
     */
    private final ev7 mediaSourceFactoriesProvider;

    /**
     * Yields the TrackListProvider used for side-loaded subtitles, such as SubtitleSourceProvider.
     */
    private final ev7 trackListProviderProvider;

    private final ev7 mediaEventListenerProvider;

    private final ev7 loadErrorPolicyProvider;

    private final ev7 subtitleParserFactoryProvider;

    private final ev7 eventTrackerProvider;

    private MediaSourceCreatorFactory(ev7 sourceIdProvider, ev7 playerConfigProvider, ev7 handlerProvider, ev7 sourceProviderProvider, ev7 mediaSourceCallbacksProvider, ev7 sourceFactoryProvider, ev7 mediaSourceFactoriesProvider, ev7 trackListProviderProvider, ev7 mediaEventListenerProvider, ev7 loadErrorPolicyProvider, ev7 subtitleParserFactoryProvider, ev7 eventTrackerProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.handlerProvider = handlerProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.mediaSourceCallbacksProvider = mediaSourceCallbacksProvider;
        this.sourceFactoryProvider = sourceFactoryProvider;
        this.mediaSourceFactoriesProvider = mediaSourceFactoriesProvider;
        this.trackListProviderProvider = trackListProviderProvider;
        this.mediaEventListenerProvider = mediaEventListenerProvider;
        this.loadErrorPolicyProvider = loadErrorPolicyProvider;
        this.subtitleParserFactoryProvider = subtitleParserFactoryProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    /**
     * Stores the twelve values without reading them, so nothing they hold is needed until get() is
     * called.
     */
    public static MediaSourceCreatorFactory create(ev7 sourceIdProvider, ev7 playerConfigProvider, ev7 handlerProvider, ev7 sourceProviderProvider, ev7 mediaSourceCallbacksProvider, ev7 sourceFactoryProvider, ev7 mediaSourceFactoriesProvider, ev7 trackListProviderProvider, ev7 mediaEventListenerProvider, ev7 loadErrorPolicyProvider, ev7 subtitleParserFactoryProvider, ev7 eventTrackerProvider) {
        return new MediaSourceCreatorFactory(sourceIdProvider, playerConfigProvider, handlerProvider, sourceProviderProvider, mediaSourceCallbacksProvider, sourceFactoryProvider, mediaSourceFactoriesProvider, trackListProviderProvider, mediaEventListenerProvider, loadErrorPolicyProvider, subtitleParserFactoryProvider, eventTrackerProvider);
    }

    /**
     * Builds a creator straight from ready values, skipping the ev7 lookups.
     */
    public static MediaSourceCreator newInstance(String sourceId, PlayerConfig playerConfig, Handler handler, SourceProvider sourceProvider, MediaSourceCallbacks mediaSourceCallbacks, SourceFactory sourceFactory, MediaSourceFactories mediaSourceFactories, TrackListProvider trackListProvider, MediaEventListener mediaEventListener, PlayerLoadErrorPolicy playerLoadErrorPolicy, em9 subtitleParserFactory, EventTracker eventTracker) {
        return new MediaSourceCreator(sourceId, playerConfig, handler, sourceProvider, mediaSourceCallbacks, sourceFactory, mediaSourceFactories, trackListProvider, mediaEventListener, playerLoadErrorPolicy, subtitleParserFactory, eventTracker);
    }

    /**
     * Each cast below must match what the ev7 at that position yields; a mismatch surfaces only
     * here as a ClassCastException, not when create is called.
     */
    @Override
    public MediaSourceCreator get() {
        return newInstance((String) this.sourceIdProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (Handler) this.handlerProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (MediaSourceCallbacks) this.mediaSourceCallbacksProvider.get(), (SourceFactory) this.sourceFactoryProvider.get(), (MediaSourceFactories) this.mediaSourceFactoriesProvider.get(), (TrackListProvider) this.trackListProviderProvider.get(), (MediaEventListener) this.mediaEventListenerProvider.get(), (PlayerLoadErrorPolicy) this.loadErrorPolicyProvider.get(), (em9) this.subtitleParserFactoryProvider.get(), (EventTracker) this.eventTrackerProvider.get());
    }
}
