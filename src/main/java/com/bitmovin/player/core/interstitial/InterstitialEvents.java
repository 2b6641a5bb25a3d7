/*
 * Holds static helpers for interstitial ad events. The public methods delegate to private ones.
 * Two of them build PlayerEvent objects and emit them on the given EventEmitter2. The third
 * derives a skip offset from an ad item's skip policy.
 */
package com.bitmovin.player.core.interstitial;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ad.AdBreakRequestImpl;
import com.bitmovin.player.core.ad.AdBreakState;
import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.adbreak.AdBreakConfig;
import com.bitmovin.player.core.events.EventEmitter2;

public abstract class InterstitialEvents {
    public static final Double getSkipOffset(InternalAdItem internalAdItem) {
        return resolveSkipOffset(internalAdItem);
    }

    /**
     * A Restricted skip policy yields null, meaning no skip offset. Any other policy yields 0.0.
     * AdBreakMapper sets Restricted when an interstitial's snap types contain "SKIP", so those
     * breaks get null here.
     */
    private static final Double resolveSkipOffset(InternalAdItem internalAdItem) {
        if (internalAdItem.getSkipPolicy() == AdBreakState.Restricted) {
            return null;
        }
        return Double.valueOf(0.0d);
    }

    public static final void emitAdManifestLoaded(EventEmitter2 eventEmitter2, AdBreakConfig adBreakConfig, long downloadTime) {
        sendAdManifestLoaded(eventEmitter2, adBreakConfig, downloadTime);
    }

    public static final void emitAdManifestLoad(EventEmitter2 eventEmitter2, AdBreakRequestImpl adBreakRequestImpl) {
        sendAdManifestLoad(eventEmitter2, adBreakRequestImpl);
    }

    private static final void sendAdManifestLoaded(EventEmitter2 eventEmitter2, AdBreakConfig adBreakConfig, long downloadTime) {
        // The same config object fills both constructor arguments of AdManifestLoaded.
        eventEmitter2.emit(new PlayerEvent.AdManifestLoaded(adBreakConfig, adBreakConfig, downloadTime));
    }

    private static final void sendAdManifestLoad(EventEmitter2 eventEmitter2, AdBreakRequestImpl adBreakRequestImpl) {
        // The request object likewise fills both arguments of AdManifestLoad.
        eventEmitter2.emit(new PlayerEvent.AdManifestLoad(adBreakRequestImpl, adBreakRequestImpl));
    }
}
