/*
 * Holds the values an IMA ad break config reports through its getters. The fields have no setters,
 * so they keep the values set by a constructor. The AdBreak2 constructor derives them from a
 * break: a random UUID as id, the item's position and replace-content duration, no skip offset,
 * the current ad item's tag, and fallback tags made from the items after it.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ad.AdItem2;

import java.util.UUID;

public class DefaultImaAdBreakConfig implements ImaAdBreakConfig {
    private String id;
    private String position;
    private Double skippableAfter;
    private AdTag tag;
    private AdTag[] fallbackTags;
    private Double replaceContentDuration;

    @Override
    public AdTag[] getFallbackTags() {
        return fallbackTags;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public Double getReplaceContentDuration() {
        return replaceContentDuration;
    }

    @Override
    public Double getSkippableAfter() {
        return skippableAfter;
    }

    @Override
    public AdTag getTag() {
        return tag;
    }

    public DefaultImaAdBreakConfig(AdBreak2 adBreak, AdTagType adTagType) {
        // The current tag index must be a valid index into the item's ad list, or get throws; a
        // null tag type lets the tag's type be derived from the item.
        this(UUID.randomUUID().toString(), adBreak.getItem().getPosition(), null,
                AdTagFactory.createAdTag((AdItem2) adBreak.getItem().getAdItems().get(adBreak.getCurrentTagIndex()), adTagType),
                AdTagFactory.createFallbackTags(adBreak), adBreak.getItem().getReplaceContentDuration());
    }

    public DefaultImaAdBreakConfig(String id, String position, Double skippableAfter, AdTag tag, AdTag[] fallbackTags, Double replaceContentDuration) {
        this.id = id;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.fallbackTags = fallbackTags;
        this.replaceContentDuration = replaceContentDuration;
    }
}
