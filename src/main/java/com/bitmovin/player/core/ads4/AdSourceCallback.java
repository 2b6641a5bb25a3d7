/*
 * Single-method callback interface through which an ad break is handed on.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.core.ads.AdBreak2;

public interface AdSourceCallback {
    void onAdSource(AdBreak2 adBreak);
}
