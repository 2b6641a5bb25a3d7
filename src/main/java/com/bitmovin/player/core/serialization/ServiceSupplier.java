/*
 * Defers the lookup of a serializer. The constructor stores only kind, and every invoke switches
 * on it to call one static accessor on a surrogate class and return its result. kind is final, so
 * a given ServiceSupplier always takes the same case. Cases 0 to 21 each call a different
 * accessor, and all other values fall to the default.
 */
package com.bitmovin.player.core.serialization;

import unnamed.Action;

public final class ServiceSupplier implements Action {
    /**
     * Picks the case in invoke. It is fixed at construction.
     */
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    // Supplies the serializer selected by kind.
    @Override // unnamed.Action
    public final Object invoke() {
        // The accessor is called anew on each invoke, and no result is kept here. For example,
        // kind 3 returns V2OfflineContentSurrogate.childSerializer(), and kind 13 returns
        // SourceConfigSurrogate.videoCodecPrioritySerializer().
        switch (this.kind) {
            case 0:
                return AdDataSurrogate.getDeliverySerializer();
            case 1:
                return AdDataSurrogate.getPricingSerializer();
            case 2:
                return AdDataSurrogate.getSurveyFieldSerializer();
            case 3:
                return V2OfflineContentSurrogate.childSerializer();
            case 4:
                return ChapterFrameSurrogate.childSerializer();
            case 5:
                return SingleSourceAdItemSurrogate.childSerializer();
            case 6:
                return ChapterTocFrameSurrogate.stringArraySerializer();
            case 7:
                return ChapterTocFrameSurrogate.id3FrameArraySerializer();
            case 8:
                return LinearAdSurrogate.adDataSerializer();
            case 9:
                return LinearAdSurrogate.linearAdUiConfigSerializer();
            case 10:
                return SourceConfigSurrogate.subtitleTrackListSerializer();
            case 11:
                return SourceConfigSurrogate.thumbnailTrackSerializer();
            case 12:
                return SourceConfigSurrogate.vrConfigSerializer();
            case 13:
                return SourceConfigSurrogate.videoCodecPrioritySerializer();
            case 14:
                return SourceConfigSurrogate.audioCodecPrioritySerializer();
            case 15:
                return SourceConfigSurrogate.metadataSerializer();
            case 16:
                return SourceConfigSurrogate.liveConfigSerializer();
            case 17:
                return SourceConfigSurrogate.networkConfigSerializer();
            case 18:
                return SourceConfigSurrogate.adaptationConfigSerializer();
            case 19:
                return SourceConfigSurrogateBase.childSerializer();
            case 20:
                return AdvertisingConfigSurrogate.childSerializer();
            case 21:
                return CueEnterSurrogate.firstChildSerializer();
            // Reached by kind 22 and by any value outside 0 to 21, including negative ones. All of
            // these return CueEnterSurrogate.secondChildSerializer() without an error.
            default:
                return CueEnterSurrogate.secondChildSerializer();
        }
    }
}
