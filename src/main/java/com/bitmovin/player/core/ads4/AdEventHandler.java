/*
 * Maps the ad carried by an IMA AdEvent to a player Ad, stores it as the session's current ad and
 * adds it to the session's ad break at most once. If the event or its IMA ad is null, a warning
 * goes out through sendWarning and the session's current ad is cleared instead.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ad.AdBreakInfo;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.List;

import unnamed.SuspendFunction2;

public abstract class AdEventHandler {
    /**
     * Skips ads already in the break's list, so handling the same event twice does not add a
     * duplicate entry.
     */
    private static final void addAdToBreak(AdBreak adBreak, Ad ad) {
        List<Ad> ads;
        if (adBreak.getAds().contains(ad)) {
            return;
        }
        // The ad list may be read-only; a failed add is ignored.
        try {
            ads = adBreak.getAds();
            ads.add(ad);
        } catch (Exception unused) {
        }
    }

    public static final void handleAdEvent(AdBreak2 adBreak2, AdEvent adEvent, SuspendFunction2 sendWarning) {
        // Yields null both when adEvent itself is null and when it carries no ad, so both cases
        // take the warning path below.
        com.google.ads.interactivemedia.v3.api.Ad ima = (adEvent == null ? null : adEvent.getAd()) == null ? null : adEvent.getAd();
        if (ima == null) {
            sendWarning.invoke(PlayerWarningCode.InconsistentStateInIma, "Illegal nullability of IMA ad in AdEvent");
            adBreak2.setAd((Ad) null);
            return;
        }
        // The session's ad config and the warning callback are passed along, so mapping problems
        // are reported the same way as the null case.
        Ad playerAd = AdMapper.toPlayerAd(ima, adBreak2.getAdConfig(), sendWarning);
        AdBreakInfo adBreak = adBreak2.getAdBreak();
        // A session may have no break info yet; in that case the ad is still set on the session
        // but not added to any list.
        if (adBreak != null) {
            addAdToBreak(adBreak, playerAd);
        }
        adBreak2.setAd(playerAd);
    }
}
