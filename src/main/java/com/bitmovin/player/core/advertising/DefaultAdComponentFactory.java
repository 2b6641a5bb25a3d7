/*
 * Builds progressive ad components from dependencies fixed at construction. createAdController
 * wires a new AdTracker and a ProgressiveAdPlayer around one ad request, and both share the same
 * emitter and playback-state source. createAdSource wraps an item in an AdBreak2 tagged as
 * progressive, and createErrorHandler returns a new handler with no listener. Each call returns a
 * fresh object, so created components share only the injected dependencies.
 */
package com.bitmovin.player.core.advertising;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdSourceType2;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.media.AdDurationSource;
import com.bitmovin.player.core.media.AdStateProvider;
import com.bitmovin.player.core.player.AdRequest;
import com.bitmovin.player.core.playback.AdBreakRegistry;
import com.bitmovin.player.core.scope.AdScope;

public final class DefaultAdComponentFactory implements AdComponentFactory {
    private final EventEmitter2 eventEmitter;
    private final AdDurationSource playbackState;
    private final AdStateProvider adScheduler;
    private final PlayerStateStore sourceRepository;
    private final AdScope adLoader;
    private final AdBreakRegistry adBreakQueue;
    private final Handler mainHandler;
    private final PlayerConfig playerConfig;

    public DefaultAdComponentFactory(EventEmitter2 eventEmitter2, AdDurationSource adDurationSource, AdStateProvider adStateProvider, PlayerStateStore playerStateStore, AdScope adScope, AdBreakRegistry adBreakRegistry, Handler handler, PlayerConfig playerConfig) {
        this.eventEmitter = eventEmitter2;
        this.playbackState = adDurationSource;
        this.adScheduler = adStateProvider;
        this.sourceRepository = playerStateStore;
        this.adLoader = adScope;
        this.adBreakQueue = adBreakRegistry;
        this.mainHandler = handler;
        this.playerConfig = playerConfig;
    }

    @Override
    public ProgressiveAdPlayer createAdController(AdRequest adRequest) {
        AdRequest adRequest2 = adRequest;
        adRequest2.getClass();
        // The request is passed as the tracker's Player, so the request's duration appears in the
        // AdStarted events it emits. The null check above throws before anything is built.
        AdTracker adTracker = new AdTracker(adRequest, this.eventEmitter, this.playbackState);
        Handler handler = this.mainHandler;
        PlayerStateStore playerStateStore = this.sourceRepository;
        AdTracker adTracker2 = adTracker;
        // The shouldPlayAdBreak callback from the player's advertising config is wrapped so the ad
        // player can call it as a function. The config is read again on every call here rather
        // than stored by the factory.
        ProgressiveAdPlayer progressiveAdPlayer = new ProgressiveAdPlayer(adRequest, handler, playerStateStore, this.adLoader, this.playbackState, this.adScheduler, this.adBreakQueue, adTracker2, this.eventEmitter, new ShouldPlayAdBreakAdapter(this.playerConfig.getAdvertisingConfig().getShouldPlayAdBreak()));
        return progressiveAdPlayer;
    }

    @Override
    public AdBreak2 createAdSource(InternalAdItem internalAdItem) {
        InternalAdItem internalAdItem2 = internalAdItem;
        internalAdItem2.getClass();
        // Every source made here is tagged progressive, whatever the item contains.
        AdBreak2 adSource = new AdBreak2(internalAdItem, AdSourceType2.Progressive);
        return adSource;
    }

    @Override
    public AdErrorHandler createErrorHandler() {
        // No callback is set, so errors it forwards are dropped until setListener is called on it.
        AdErrorHandler adErrorHandler = new AdErrorHandler();
        return adErrorHandler;
    }
}
