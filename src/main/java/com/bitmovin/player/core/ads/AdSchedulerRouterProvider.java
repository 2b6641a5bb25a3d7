/*
 * Supplies AdSchedulerRouter instances from five injected providers. get reads each provider,
 * casts its value to the matching factory type and passes them, in constructor order, to
 * createAdSchedulerRouter, which always builds a new router. The IMA provider's value may be null,
 * which the router accepts.
 */
package com.bitmovin.player.core.ads;

import unnamed.ev7;
import unnamed.kl3;

public final class AdSchedulerRouterProvider implements kl3 {

    /**
     * Kept in the router's constructor order: event bus, progressive, Bitmovin, IMA and
     * interstitial.
     */
    private final ev7 eventBusProvider;
    private final ev7 progressiveProvider;
    private final ev7 bitmovinProvider;
    private final ev7 imaProvider;
    private final ev7 interstitialProvider;

    /**
     * Private: instances come from createProvider.
     */
    private AdSchedulerRouterProvider(ev7 eventBusProvider, ev7 progressiveProvider, ev7 bitmovinProvider, ev7 imaProvider, ev7 interstitialProvider) {
        this.eventBusProvider = eventBusProvider;
        this.progressiveProvider = progressiveProvider;
        this.bitmovinProvider = bitmovinProvider;
        this.imaProvider = imaProvider;
        this.interstitialProvider = interstitialProvider;
    }

    /**
     * All five providers are called on every invocation. A value of the wrong type fails at its
     * cast, and a null required factory fails in the router constructor.
     */
    @Override
    public AdSchedulerRouter get() {
        return createAdSchedulerRouter(
                (com.bitmovin.player.core.events.EventEmitter2) this.eventBusProvider.get(),
                (com.bitmovin.player.core.advertising.AdComponentFactory) this.progressiveProvider.get(),
                (com.bitmovin.player.core.ads2.BitmovinAdComponentFactory) this.bitmovinProvider.get(),
                (com.bitmovin.player.core.ads4.AdsComponentFactory) this.imaProvider.get(),
                (com.bitmovin.player.core.interstitial.InterstitialProvider) this.interstitialProvider.get()
        );
    }

    /**
     * The arguments are positional and map directly onto the fields, so their order must match the
     * router's constructor.
     */
    public static AdSchedulerRouterProvider createProvider(ev7 eventBusProvider, ev7 progressiveProvider, ev7 bitmovinProvider, ev7 imaProvider, ev7 interstitialProvider) {
        return new AdSchedulerRouterProvider(eventBusProvider, progressiveProvider, bitmovinProvider, imaProvider, interstitialProvider);
    }

    /**
     * Direct construction path, used by get.
     */
    public static AdSchedulerRouter createAdSchedulerRouter(com.bitmovin.player.core.events.EventEmitter2 eventBus, com.bitmovin.player.core.advertising.AdComponentFactory progressiveScheduler, com.bitmovin.player.core.ads2.BitmovinAdComponentFactory bitmovinScheduler, com.bitmovin.player.core.ads4.AdsComponentFactory imaScheduler, com.bitmovin.player.core.interstitial.InterstitialProvider interstitialScheduler) {
        return new AdSchedulerRouter(eventBus, progressiveScheduler, bitmovinScheduler, imaScheduler, interstitialScheduler);
    }
}
