/*
 * Disposable contract that looks up the IMA AdsManager for an ad session, binds an AdsManager to a
 * session through initialize, and starts a session.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.AdBreak2;
import com.google.ads.interactivemedia.v3.api.AdsManager;

public interface ImaAdsManagerController extends Disposable {
    AdsManager getAdsManager(AdBreak2 adBreak2);

    void initialize(AdBreak2 adBreak2, AdsManager adsManager);

    void start(AdBreak2 adBreak2);
}
