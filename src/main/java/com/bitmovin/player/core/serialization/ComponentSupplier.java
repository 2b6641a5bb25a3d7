/*
 * Defers the lookup of a serializer. The constructor only stores an integer kind, and each call to
 * invoke maps that kind to one static accessor on a surrogate or config class and returns what the
 * accessor gives. Because kind is final, one ComponentSupplier always goes through the same case.
 * Cases 0 to 28 each call a different accessor, and every other value, including negative ones,
 * reaches the default branch.
 */
package com.bitmovin.player.core.serialization;

import unnamed.Action;

public final class ComponentSupplier implements Action {
    /**
     * Chooses the case in invoke. It is set once, at construction.
     */
    public final int kind;

    public ComponentSupplier(int kind) {
        this.kind = kind;
    }

    // Supplies the serializer selected by kind.
    @Override // unnamed.Action
    public final Object invoke() {
        // The accessor runs again on every invoke, and nothing here keeps its result. For example,
        // kind 9 returns OfflineSourceConfig.subtitleTracksSerializerAccess(), and kind 21 returns
        // DrmConfigContainer.getDefaultSerializer().
        switch (this.kind) {
            case 0:
                return DateRangeMetadataSurrogate.childSerializer();
            case 1:
                return MetadataSurrogate.childSerializer();
            case 2:
                return MultiSourceAdItemSurrogate.firstChildSerializer();
            case 3:
                return MultiSourceAdItemSurrogate.secondChildSerializer();
            case 4:
                return DefaultImaAdBreakConfigSurrogate.getTagsSerializer();
            case 5:
                return DefaultImaAdBreakConfigSurrogate.getTagArraySerializer();
            case 6:
                return DefaultImaAdBreakSurrogate.getTagsSerializer();
            case 7:
                return DefaultImaAdBreakSurrogate.getTagArraySerializer();
            case 8:
                return DefaultImaAdBreakSurrogate.getAdsSerializer();
            case 9:
                return OfflineSourceConfig.subtitleTracksSerializerAccess();
            case 10:
                return OfflineSourceConfig.thumbnailTrackSerializerAccess();
            case 11:
                return OfflineSourceConfig.vrConfigSerializerAccess();
            case 12:
                return OfflineSourceConfig.audioCodecPrioritySerializerAccess();
            case 13:
                return OfflineSourceConfig.videoCodecPrioritySerializerAccess();
            case 14:
                return OfflineSourceConfig.metadataSerializerAccess();
            case 15:
                return OfflineSourceConfig.liveConfigSerializerAccess();
            case 16:
                return OfflineSourceConfig.networkConfigSerializerAccess();
            case 17:
                return OfflineSourceConfig.adaptationConfigSerializerAccess();
            case 18:
                return ChildSerializerHolder.childSerializer();
            case 19:
                return AudioTrackData.childSerializer();
            case 20:
                return SubtitleTrackData.childSerializer();
            case 21:
                return DrmConfigContainer.getDefaultSerializer();
            case 22:
                return DrmConfigSurrogate.getDefaultSerializer();
            case 23:
                return ThumbnailSurrogate.childSerializer();
            case 24:
                return AdDataSurrogate.getAdSystemSerializer();
            case 25:
                return AdDataSurrogate.getWrapperAdIdsSerializer();
            case 26:
                return AdDataSurrogate.getAdSystemListSerializer();
            case 27:
                return AdDataSurrogate.getStringListSerializer();
            case 28:
                return AdDataSurrogate.getAdvertiserSerializer();
            // Covers kind 29 and every value outside 0 to 28. An out-of-range kind therefore
            // yields the creative serializer instead of failing.
            default:
                return AdDataSurrogate.getCreativeSerializer();
        }
    }
}
