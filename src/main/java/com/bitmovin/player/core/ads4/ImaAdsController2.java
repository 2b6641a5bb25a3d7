/*
 * Extends Disposable and AdPlaybackController with IMA-specific steps: creating an AdsLoader for
 * an ad break from a VideoAdPlayer and ImaSdkSettings, attaching the player to a break, and
 * exposing primary and secondary ad streams.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdPlaybackController;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import unnamed.a39;

public interface ImaAdsController2 extends Disposable, AdPlaybackController {
    AdsLoader createAdsLoader(AdBreak2 adBreak, VideoAdPlayer playerAdapter, ImaSdkSettings sdkSettings);

    void attachPlayer(AdBreak2 adBreak);

    a39 getPrimaryAdStream();

    a39 getSecondaryAdStream();
}
