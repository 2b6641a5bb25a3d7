/*
 * Routes ad items and requests to one of four ad-source factories. createBreak picks a factory
 * from the type of the source value taken from the item. buildAdMap and buildBreakMap assemble
 * maps from source type to the controller or handler each factory creates for a request. The IMA
 * factory is optional: without it, IMA items produce no break and the IMA key is left out of both
 * maps.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.base.internal.Disposable;

import java.util.Map;

import unnamed.cy5;
import unnamed.km1;
import unnamed.w23;

public final class AdSchedulerRouter implements AdPlayerFactory {
    private final com.bitmovin.player.core.events.EventEmitter2 eventBus;
    private final com.bitmovin.player.core.advertising.AdComponentFactory progressiveScheduler;
    private final com.bitmovin.player.core.ads2.BitmovinAdComponentFactory bitmovinScheduler;
    /**
     * May be null and is checked before each use.
     */
    private final com.bitmovin.player.core.ads4.AdsComponentFactory imaScheduler;
    private final com.bitmovin.player.core.interstitial.InterstitialProvider interstitialScheduler;

    public AdSchedulerRouter(com.bitmovin.player.core.events.EventEmitter2 eventBus, com.bitmovin.player.core.advertising.AdComponentFactory progressiveScheduler,
                             com.bitmovin.player.core.ads2.BitmovinAdComponentFactory bitmovinScheduler, com.bitmovin.player.core.ads4.AdsComponentFactory imaScheduler,
                             com.bitmovin.player.core.interstitial.InterstitialProvider interstitialScheduler) {
        // imaScheduler is the only argument not checked here, since it may be null.
        eventBus.getClass();
        progressiveScheduler.getClass();
        bitmovinScheduler.getClass();
        interstitialScheduler.getClass();
        this.eventBus = eventBus;
        this.progressiveScheduler = progressiveScheduler;
        this.bitmovinScheduler = bitmovinScheduler;
        this.imaScheduler = imaScheduler;
        this.interstitialScheduler = interstitialScheduler;
    }

    /**
     * Bitmovin, IMA, progressive and interstitial values each go to their own factory. A null
     * value returns null, and any other type calls w23.g() and then returns null. AdManager drops
     * a null result instead of enqueueing it.
     */
    @Override
    public AdBreak2 createBreak(com.bitmovin.player.core.ad.InternalAdItem internalAdItem) {
        internalAdItem.getClass();

        var adItem = (com.bitmovin.player.core.ad.AdItem2) km1.F0(internalAdItem.getSources());

        if (adItem instanceof com.bitmovin.player.core.ad.AdItem2.Bitmovin) {
            return bitmovinScheduler.createAdBreak(internalAdItem);
        } else if (adItem instanceof com.bitmovin.player.core.ad.AdItem2.Ima) {
            com.bitmovin.player.core.ads4.AdsComponentFactory scheduler = imaScheduler;
            if (scheduler != null) {
                // Using the IMA ads SDK
                return scheduler.createSession(internalAdItem);
            } else {
                // Reports the missing IMA factory on the event bus, so the item is skipped with a
                // message rather than silently.
                com.bitmovin.player.core.events.EventMessages.emit(eventBus, "Cannot schedule Ads of source type IMA without the IMA SDK. ");
                return null;
            }
        } else if (adItem instanceof com.bitmovin.player.core.ad.AdItem2.Progressive) {
            return progressiveScheduler.createAdSource(internalAdItem);
        } else if (adItem instanceof com.bitmovin.player.core.ad.AdItem2.Interstitial) {
            return interstitialScheduler.createAdBreak(internalAdItem);
        } else {
            if (adItem == null) {
                return null;
            } else {
                w23.g();
                return null;
            }
        }
    }

    /**
     * Progressive, Bitmovin and Interstitial keys are always present, and Ima is present only with
     * the IMA factory, so the map has three or four entries.
     */
    @Override
    public Map buildAdMap(com.bitmovin.player.core.adplayer.AdRequest request) {
        request.getClass();

        cy5 adMap = new cy5();

        adMap.put(AdSourceType2.Progressive, progressiveScheduler.createAdController(request));

        if (imaScheduler != null) {
            adMap.put(AdSourceType2.Ima, imaScheduler.createAdsController(request));
        }

        // One scheduler instance serves both the Bitmovin and Interstitial keys, so both source
        // types drive the same object for this request.
        com.bitmovin.player.core.ads2.AdScheduler startingScheduler = bitmovinScheduler.createAdScheduler(request);
        adMap.put(AdSourceType2.Bitmovin, startingScheduler);
        adMap.put(AdSourceType2.Interstitial, startingScheduler);

        return adMap.b();
    }

    /**
     * Only the IMA factory is disposed here, and only when it is present.
     */
    @Override
    public void dispose() {
        Disposable scheduler = imaScheduler;
        if (scheduler != null) {
            scheduler.dispose();
        }

    }

    /**
     * Builds a per-type map like buildAdMap, but here interstitials get their own event sink
     * rather than sharing the Bitmovin handler. Without IMA the map has three entries.
     */
    @Override
    public Map buildBreakMap(com.bitmovin.player.core.adplayer.AdRequest adRequest, AdSchedule adSchedule) {
        adRequest.getClass();
        adSchedule.getClass();

        cy5 breakMap = new cy5();

        breakMap.put(AdSourceType2.Progressive, progressiveScheduler.createErrorHandler());

        if (imaScheduler != null) {
            breakMap.put(AdSourceType2.Ima, imaScheduler.createAdsView(adRequest));
        }

        breakMap.put(AdSourceType2.Bitmovin, bitmovinScheduler.createScheduleHandler(adSchedule));
        breakMap.put(AdSourceType2.Interstitial, interstitialScheduler.createEventSink());

        return breakMap.b();
    }

}
