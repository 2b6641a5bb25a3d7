/*
 * Declares the contract for building progressive ad components: a player for each ad request, an
 * ad source for each ad item, and an error handler.
 */
package com.bitmovin.player.core.advertising;

import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.player.AdRequest;

public interface AdComponentFactory {
    ProgressiveAdPlayer createAdController(AdRequest adRequest);

    AdBreak2 createAdSource(InternalAdItem internalAdItem);

    AdErrorHandler createErrorHandler();
}
