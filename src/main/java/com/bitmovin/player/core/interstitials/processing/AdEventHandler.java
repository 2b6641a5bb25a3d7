/*
 * Implements AdEventListener. Each incoming interstitial is mapped through AdBreakMapper into an
 * InternalAdItem and then handed to the ad break sink.
 */
package com.bitmovin.player.core.interstitials.processing;

import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.ads.AdBreakSink;

import java.util.Objects;

import unnamed.ik4;

public final class AdEventHandler implements AdEventListener {
    private final AdBreakSink adBreakSink;

    public AdEventHandler(AdBreakSink adBreakSink) {
        this.adBreakSink = adBreakSink;
    }

    @Override // com.bitmovin.player.core.interstitials.processing.AdEventListener
    public void onAdEvent(ik4 interstitial, double time) {
        InternalAdItem adBreak = AdBreakMapper.toAdBreak(interstitial, time);
        Objects.toString(adBreak);
        AdBreakSink adBreakSink = this.adBreakSink;
        // With a null sink, the mapping still runs but the ad break is dropped.
        if (adBreakSink != null) {
            adBreakSink.addAdBreak(adBreak);
        }
    }
}
