/*
 * Implements a one-ad-at-a-time event channel. setAd and clearAd track which ad is current, and
 * dispatch helpers read getAd to drop events when no ad is set. emit pushes events into a shared
 * flow that subscribers read through the read-only view returned by getEvents.
 */
package com.bitmovin.player.core.ads5;

import unnamed.ReadOnlyEventFlow;
import unnamed.SharedFlowSource;
import unnamed.EventFlows;
import unnamed.MutableEventFlow;

public final class AdEventBus2 implements AdEventSource, AdEventBus {
    private com.bitmovin.player.core.ad.Ad2 ad;
    /**
     * This is the writable side of the flow. Only emit writes to it.
     */
    private final MutableEventFlow channel = EventFlows.mutableFlow(0, Integer.MAX_VALUE, null, 5);
    /**
     * Wraps the same channel, so subscribers see every emitted event but cannot emit events
     * themselves.
     */
    private final SharedFlowSource events = new ReadOnlyEventFlow(channel, null);

    @Override
    public void emit(AdEvent2 adEvent) {
        adEvent.getClass();
        // tryEmit is a non-suspending call, so emit can be called from plain callbacks such as
        // player event handlers.
        this.channel.tryEmit(adEvent);
    }

    @Override
    public void clearAd(com.bitmovin.player.core.ad.AdSource2 adSource2) {
        adSource2.getClass();
        this.ad = null;
    }

    @Override
    public void dispose() {
        // Disposing resets only the current ad. The flow object itself is kept.
        this.ad = null;
    }

    @Override
    public com.bitmovin.player.core.ad.Ad2 getAd() {
        return this.ad;
    }

    @Override
    public SharedFlowSource getEvents() {
        return this.events;
    }

    @Override
    public void setAd(com.bitmovin.player.core.ad.AdSource2 adSource2) {
        adSource2.getClass();
        // The AdSource2 is stored directly as the current Ad2, so getAd returns this same object
        // until clearAd or dispose is called.
        this.ad = adSource2;
    }
}
