package com.bitmovin.player.core.ads5;

import unnamed.Function1;

/**
 * Static helper; the factory is called only when an ad is set, so it never receives null.
 */
public abstract class AdEventDispatchKt {
    // Emits the event built for the current ad; does nothing while no ad is set.
    public static final void dispatchAdEvent(AdEventBus adEventBus, Function1 eventFactory) {
        adEventBus.getClass();
        eventFactory.getClass();
        com.bitmovin.player.core.ad.Ad2 ad = adEventBus.getAd();
        if (ad != null) {
            adEventBus.emit((AdEvent2) eventFactory.invoke(ad));
        }
    }
}
