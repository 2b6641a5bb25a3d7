/*
 * Builds AdEventHandler instances. The constructor is private, so use create. Each get() pulls an
 * AdBreakSink from the provider and wraps it in a new handler.
 */
package com.bitmovin.player.core.interstitials.processing;

import com.bitmovin.player.core.ads.AdBreakSink;

import unnamed.ev7;
import unnamed.kl3;

public final class AdEventHandlerFactory implements kl3 {
    private final ev7 sinkProvider;

    private AdEventHandlerFactory(ev7 sinkProvider) {
        this.sinkProvider = sinkProvider;
    }

    @Override
    public AdEventHandler get() {
        return newInstance((AdBreakSink) this.sinkProvider.get());
    }

    public static AdEventHandlerFactory create(ev7 sinkProvider) {
        return new AdEventHandlerFactory(sinkProvider);
    }

    public static AdEventHandler newInstance(AdBreakSink adBreakSink) {
        return new AdEventHandler(adBreakSink);
    }
}
