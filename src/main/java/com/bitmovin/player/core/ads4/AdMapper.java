/*
 * Converts an IMA Ad into the player's own ad model: toPlayerAd hands off to mapAd, which builds a
 * DefaultLinearAd for linear ads and a DefaultOverlayAd otherwise. Both builders share
 * createAdInfo for the VAST metadata and extractClickThroughUrl, which reads the click-through URL
 * by reflection and reports a failure through onWarning instead of throwing. The optional
 * SourceConfig supplies the media URL and the delivery type, and both stay null when it is absent.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.ad.DefaultLinearAd;
import com.bitmovin.player.core.ad.DefaultOverlayAd;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.UniversalAdId;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.e54;
import unnamed.k83;
import unnamed.o80;

public abstract class AdMapper {
    /**
     * Only SourceType.Progressive maps to Progressive delivery; every other source type is
     * reported as Streaming.
     */
    private static final MediaFileDeliveryType resolveDeliveryType(SourceConfig sourceConfig) {
        return sourceConfig.getType() == SourceType.Progressive ? MediaFileDeliveryType.Progressive : MediaFileDeliveryType.Streaming;
    }

    /**
     * Collects the IMA ad's VAST metadata into an AdDataSerializerHolder; slots that the IMA ad
     * does not provide are passed as null.
     */
    private static final AdDataSerializerHolder createAdInfo(Ad ad, SourceConfig sourceConfig) {
        String title = ad.getTitle();
        // requireNonNull throws NullPointerException when IMA reports no ad system, so mapping
        // fails rather than carrying a null into AdSystem.
        AdSystem adSystem = new AdSystem(Objects.requireNonNull(ad.getAdSystem()), null);
        String contentType = ad.getContentType();
        int vastMediaBitrate = ad.getVastMediaBitrate();
        String[] adWrapperIds = ad.getAdWrapperIds();
        String[] adWrapperSystems = ad.getAdWrapperSystems();
        String[] strArr = adWrapperSystems;
        // Each wrapper system becomes its own AdSystem, in the order IMA returns them; a null
        // entry throws just as the primary ad system does.
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String adWrapperSystem : strArr) {
            arrayList.add(new AdSystem(Objects.requireNonNull(adWrapperSystem), null));
        }
        String[] adWrapperCreativeIds = ad.getAdWrapperCreativeIds();
        List list = o80.i0(adWrapperCreativeIds);
        String description = ad.getDescription();
        Advertiser advertiser = new Advertiser(ad.getAdvertiserName(), null);
        String creativeId = ad.getCreativeId();
        String creativeAdId = ad.getCreativeAdId();
        UniversalAdId[] universalAdIds = ad.getUniversalAdIds();
        UniversalAdId universalAdId;
        // The first universal ad ID becomes the creative's primary one, and an empty array gives
        // null. Example: IDs [A, B] give primary A, while the list built below is [A, B], so it
        // repeats the primary ID.
        if (universalAdIds.length == 0) {
            universalAdId = null;
        } else {
            universalAdId = universalAdIds[0];
        }
        com.bitmovin.player.api.advertising.vast.UniversalAdId mapUniversalAdId = universalAdId != null
                ? new com.bitmovin.player.api.advertising.vast.UniversalAdId(universalAdId.getAdIdRegistry(), universalAdId.getAdIdValue())
                : null;
        UniversalAdId[] universalAdIds2 = ad.getUniversalAdIds();
        UniversalAdId[] universalAdIdArr = universalAdIds2;
        ArrayList arrayList2 = new ArrayList(universalAdIdArr.length);
        for (UniversalAdId universalAdId2 : universalAdIdArr) {
            arrayList2.add(new com.bitmovin.player.api.advertising.vast.UniversalAdId(universalAdId2.getAdIdRegistry(),
                    universalAdId2.getAdIdValue()));
        }
        Creative creative = new Creative(creativeId, creativeAdId, mapUniversalAdId, arrayList2);
        // Without a SourceConfig the delivery type stays null rather than falling back to a
        // default.
        MediaFileDeliveryType mediaFileDeliveryType = sourceConfig != null ? resolveDeliveryType(sourceConfig) : null;
        AdSurvey adSurvey = new AdSurvey(ad.getSurveyUrl(), null);
        String dealId = ad.getDealId();
        String traffickingParameters = ad.getTraffickingParameters();
        return new AdDataSerializerHolder(title, adSystem, adWrapperIds, arrayList, list, description, advertiser, null,
                creative, null, mediaFileDeliveryType, null, null, null, adSurvey, contentType,
                Integer.valueOf(vastMediaBitrate), null, null, dealId, traffickingParameters, 408192, null);
    }

    private static final DefaultLinearAd createLinearAd(Ad ad, SourceConfig sourceConfig, e54 onWarning) {
        String adId = ad.getAdId();
        int vastMediaWidth = ad.getVastMediaWidth();
        int vastMediaHeight = ad.getVastMediaHeight();
        double duration = ad.getDuration();
        double skipTimeOffset = ad.getSkipTimeOffset();
        // IMA reports -1 when the ad is not skippable
        Double valueOf = skipTimeOffset == -1.0d ? null : Double.valueOf(ad.getSkipTimeOffset());
        return new DefaultLinearAd(vastMediaWidth, vastMediaHeight, duration, false, adId, valueOf, sourceConfig != null ? sourceConfig.getUrl() : null, extractClickThroughUrl(ad, onWarning), createAdInfo(ad, sourceConfig), null, k83.h, null, 2568, null);
    }

    /**
     * Unlike the linear case, the overlay size comes from getWidth and getHeight rather than the
     * VAST media dimensions, and no duration or skip offset is carried.
     */
    private static final DefaultOverlayAd createNonLinearAd(Ad ad, SourceConfig sourceConfig, e54 onWarning) {
        String adId = ad.getAdId();
        int width = ad.getWidth();
        int height = ad.getHeight();
        return new DefaultOverlayAd(width, height, false, adId, sourceConfig != null ? sourceConfig.getUrl() : null, extractClickThroughUrl(ad, onWarning), createAdInfo(ad, sourceConfig), 4, null);
    }

    private static final com.bitmovin.player.api.advertising.Ad mapAd(Ad ad, SourceConfig sourceConfig, e54 onWarning) {
        return ad.isLinear() ? createLinearAd(ad, sourceConfig, onWarning) : createNonLinearAd(ad, sourceConfig, onWarning);
    }

    private static final String extractClickThroughUrl(Ad ad, e54 onWarning) {
        try {
            // getDeclaredField searches only the runtime class itself, not its superclasses, so a
            // field declared on a parent class lands in the catch block.
            Field declaredField = ad.getClass().getDeclaredField("clickThroughUrl");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(ad);
            // A non-String value fails this cast with ClassCastException, which the catch below
            // also handles.
            return (String) obj;
        } catch (Exception unused) {
            onWarning.invoke(PlayerWarningCode.AdvertisingGeneral, "Couldn't extract `clickThroughUrl` for IMA ad.");
            return null;
        }
    }

    /**
     * A null sourceConfig is accepted, but onWarning must be non-null because
     * extractClickThroughUrl invokes it on failure.
     */
    public static final com.bitmovin.player.api.advertising.Ad toPlayerAd(Ad ad, SourceConfig sourceConfig, e54 onWarning) {
        return mapAd(ad, sourceConfig, onWarning);
    }
}
