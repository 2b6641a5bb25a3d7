/*
 * Prepares an ad break for progressive playback and relays the break's playback errors to a
 * registered callback. removeAd marks the break as loading, gives it an ad config built from the
 * item's replace-content duration, attaches an error listener, and then marks it as loaded. Each
 * later error goes through forwardError to whichever callback setListener last stored. start and
 * release do nothing.
 */
package com.bitmovin.player.core.advertising;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ad.AdConfigHolderSerializer;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdBreakController;
import com.bitmovin.player.core.ads.AdErrorCallback;
import com.bitmovin.player.core.ads.AdLoadState;

public final class AdErrorHandler implements AdBreakController {
    private AdErrorCallback errorCallback;

    /**
     * The callback is read when an error arrives, not when the listener is attached. A callback
     * set after removeAd therefore still receives errors, and with no callback set the error is
     * dropped. The error code is reduced to its numeric value.
     */
    private static final void forwardError(AdErrorHandler adErrorHandler, AdBreak2 adbreak, PlayerEvent.Error error) {
        AdErrorCallback err = adErrorHandler.errorCallback;
        if (err != null) {
            err.onError(adbreak, error.getCode().getValue(), error.getMessage(), adbreak.getAdConfig());
        }
    }

    @Override
    public synchronized void removeAd(AdBreak2 adbreak) {
        // Throws NullPointerException on a null break before any of its state changes.
        adbreak.getClass();
        adbreak.setLoadState(AdLoadState.LOADING);
        adbreak.setAdConfig(new AdConfigHolderSerializer(adbreak.getAdItem().getReplaceContentDuration()));
        adbreak.setErrorListener((EventListener<PlayerEvent.Error>) error -> forwardError(this, adbreak, error));
        adbreak.setLoadState(AdLoadState.LOADED);
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
    }

    @Override
    public void setListener(AdErrorCallback adErrorCallback) {
        this.errorCallback = adErrorCallback;
    }
}
