/*
 * Shared instance of the base linear-ad serializer keyed to InterstitialLinearAd, whose class
 * reference supplies the descriptor's serial name.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.interstitial.InterstitialLinearAd;

import unnamed.f68;

public final class LinearAdSerializer extends DefaultLinearAdSerializer {
    public static final LinearAdSerializer INSTANCE = new LinearAdSerializer();

    private LinearAdSerializer() {
        super(f68.a(InterstitialLinearAd.class));
    }
}
