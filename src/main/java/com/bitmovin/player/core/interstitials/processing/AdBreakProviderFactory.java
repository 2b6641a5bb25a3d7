/*
 * Builds InterstitialsProcessingService instances from six providers for dependency wiring. Each
 * get() call pulls a String, a CoreContext, an EventTracker, a Player2, a PlayerConfig and an
 * AdEventListener, in that order, and passes them to newInstance, so every call creates a new
 * service. The field names do not reflect these cast types, so go by the casts when rewiring.
 */
package com.bitmovin.player.core.interstitials.processing;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.context.CoreContext;
import com.bitmovin.player.core.control.EventTracker;
import com.bitmovin.player.core.exoplayer.Player2;

import unnamed.ev7;
import unnamed.kl3;

public final class AdBreakProviderFactory implements kl3 {
    private final ev7 assetUrlProvider;
    private final ev7 streamProvider;
    private final ev7 timeProvider;
    private final ev7 sessionProvider;
    private final ev7 playerConfigProvider;
    private final ev7 listenerProvider;

    private AdBreakProviderFactory(ev7 assetUrlProvider, ev7 streamProvider, ev7 timeProvider, ev7 sessionProvider, ev7 playerConfigProvider, ev7 listenerProvider) {
        this.assetUrlProvider = assetUrlProvider;
        this.streamProvider = streamProvider;
        this.timeProvider = timeProvider;
        this.sessionProvider = sessionProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public InterstitialsProcessingService get() {
        // Each cast must line up with the newInstance parameter in the same position. A provider
        // supplying another type throws a ClassCastException here.
        return newInstance((String) this.assetUrlProvider.get(), (CoreContext) this.streamProvider.get(), (EventTracker) this.timeProvider.get(), (Player2) this.sessionProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (AdEventListener) this.listenerProvider.get());
    }

    /**
     * The argument order must match the constructor; mixing up two providers compiles but fails
     * only at get().
     */
    public static AdBreakProviderFactory create(ev7 assetUrlProvider, ev7 streamProvider, ev7 timeProvider, ev7 sessionProvider, ev7 playerConfigProvider, ev7 listenerProvider) {
        return new AdBreakProviderFactory(assetUrlProvider, streamProvider, timeProvider, sessionProvider, playerConfigProvider, listenerProvider);
    }

    public static InterstitialsProcessingService newInstance(String str, CoreContext coreContext, EventTracker eventTracker, Player2 player, PlayerConfig playerConfig, AdEventListener adEventListener) {
        return new InterstitialsProcessingService(str, coreContext, eventTracker, player, playerConfig, adEventListener);
    }
}
