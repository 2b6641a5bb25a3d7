/*
 * Disposable factory that builds an IMA ads controller and an ads container view for each
 * AdRequest, and creates an ad session (AdBreak2) from an internal ad item.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.request.AdRequest;

public interface AdsComponentFactory extends Disposable {
    ImaAdsController createAdsController(AdRequest adRequest);

    AdsContainerView createAdsView(AdRequest adRequest);

    AdBreak2 createSession(InternalAdItem internalAdItem);
}
