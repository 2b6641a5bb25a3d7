/*
 * Turns internal ad items into ad breaks and creates the loader used for interstitial ads.
 */
package com.bitmovin.player.core.interstitial;

import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.ads.AdBreak2;

public interface InterstitialProvider {
    AdBreak2 createAdBreak(InternalAdItem internalAdItem);

    InterstitialAdLoader createEventSink();
}
