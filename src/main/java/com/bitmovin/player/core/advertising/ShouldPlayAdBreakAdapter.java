/*
 * Adapts a ShouldPlayAdBreakCallback into a one-argument function from AdBreak to Boolean, so the
 * callback can be passed where a Kotlin function is expected.
 */
package com.bitmovin.player.core.advertising;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.ShouldPlayAdBreakCallback;

import kotlin.jvm.functions.Function1;

import unnamed.q54;

final class ShouldPlayAdBreakAdapter extends q54 implements Function1<AdBreak, Boolean> {
    public ShouldPlayAdBreakAdapter(Object callback) {
        super(1, 0, ShouldPlayAdBreakCallback.class, callback, "shouldPlayAdBreak", "shouldPlayAdBreak(Lcom/bitmovin/player/api/advertising/AdBreak;)Z");
    }

    @Override
    public final Boolean invoke(AdBreak adBreak) {
        adBreak.getClass();
        // The receiver held by the superclass is cast to the callback type, so an object of
        // another type fails on the first call, not at construction. A null break throws before
        // the callback runs.
        return Boolean.valueOf(((ShouldPlayAdBreakCallback) this.receiver).shouldPlayAdBreak(adBreak));
    }
}
