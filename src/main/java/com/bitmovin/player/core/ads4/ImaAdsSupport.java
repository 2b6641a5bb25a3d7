/*
 * Helper functions for running ad breaks through IMA, each public wrapper delegating to a private
 * helper. Ad items are cast to AdItem2.RenderingSource to reach their AdResponse.
 * AdsRenderingSettings are filled from the player's UI choices and load timeout. A manifest-load
 * event is emitted after a DefaultImaAdBreakConfig is attached to the break.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.advertising.ima.ImaUiType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ad.AdItem2;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdResponse;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.source.StreamMimeType;
import com.bitmovin.player.core.source.TimeConverter;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.km1;
import unnamed.lm1;
import unnamed.z16;

public abstract class ImaAdsSupport {

    public static final AdItem2.RenderingSource toRenderingSource(AdItem2 adItem) {
        return castToRenderingSource(adItem);
    }

    /**
     * Unchecked cast: an AdItem2 that is not a RenderingSource throws ClassCastException.
     */
    private static final AdItem2.RenderingSource castToRenderingSource(AdItem2 adItem) {
        return (AdItem2.RenderingSource) adItem;
    }

    private static final void configureRenderingSettings(AdsRenderingSettings adsRenderingSettings, List<ImaUiElement> list, ImaUiType uiType, double d) {
        // Restricts IMA to seven MIME types: DASH, HLS, MP4, WebM and H263 video, and MP4 and MPEG
        // audio.
        adsRenderingSettings.setMimeTypes(z16.U(new String[]{StreamMimeType.Dash.getMimeType(), StreamMimeType.Hls.getMimeType(), StreamMimeType.VideoMimeType.Mp4.getMimeType(), StreamMimeType.VideoMimeType.WebM.getMimeType(), StreamMimeType.VideoMimeType.H263.getMimeType(), StreamMimeType.AudioMimeType.Mp4.getMimeType(), StreamMimeType.AudioMimeType.Mpeg.getMimeType()}));
        adsRenderingSettings.setDisableUi(uiType == ImaUiType.Disabled);
        // A null list leaves the settings' UI elements untouched; a non-null list, even an empty
        // one, replaces them with the mapped elements.
        if (list != null) {
            ArrayList arrayList = new ArrayList(lm1.p0(list, 10));
            Iterator<ImaUiElement> it2 = list.iterator();
            while (it2.hasNext()) {
                arrayList.add(ImaUiElementMapper.toUiElement(it2.next()));
            }
            adsRenderingSettings.setUiElements(km1.m1(arrayList));
        }
        // The converted timeout is narrowed with an int cast because setLoadVideoTimeout takes an
        // int.
        adsRenderingSettings.setLoadVideoTimeout((int) TimeConverter.toMillis(d));
    }

    public static final void applyRenderingSettings(AdsRenderingSettings adsRenderingSettings, List list, ImaUiType imaUiType, double d) {
        configureRenderingSettings(adsRenderingSettings, list, imaUiType, d);
    }

    public static final AdResponse.VastResponse getAdPlaybackSource(AdItem2 adItem) {
        return findVastResponse(adItem);
    }

    /**
     * Returns null when the item's response is not a VAST response, but the cast still throws for
     * items that are not a RenderingSource.
     */
    private static final AdResponse.VastResponse findVastResponse(AdItem2 adItem) {
        AdResponse adResponse = castToRenderingSource(adItem).getAdResponse();
        if (adResponse instanceof AdResponse.VastResponse) {
            return (AdResponse.VastResponse) adResponse;
        }
        return null;
    }

    private static final void emitAdManifestLoad(AdBreak2 adBreak2, EventEmitter2 eventEmitter2) {
        // The config is set on the break before the event is emitted, so a listener handling
        // AdManifestLoad finds the break already configured.
        DefaultImaAdBreakConfig defaultImaAdBreakConfig = new DefaultImaAdBreakConfig(adBreak2, null);
        adBreak2.setConfig(defaultImaAdBreakConfig);
        eventEmitter2.emit(new PlayerEvent.AdManifestLoad(defaultImaAdBreakConfig, null));
    }

    public static final void notifyAdManifestLoad(AdBreak2 adBreak2, EventEmitter2 eventEmitter) {
        emitAdManifestLoad(adBreak2, eventEmitter);
    }
}
