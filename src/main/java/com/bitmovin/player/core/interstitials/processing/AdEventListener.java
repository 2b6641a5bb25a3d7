/*
 * Receives an interstitial together with a time; AdEventHandler turns it into an ad break.
 */
package com.bitmovin.player.core.interstitials.processing;

import unnamed.ik4;

public interface AdEventListener {
    void onAdEvent(ik4 interstitial, double time);
}
