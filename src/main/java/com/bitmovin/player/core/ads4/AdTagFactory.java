/*
 * Builds AdTag values for an ad break. It produces the tag for one ad item, whose type is either
 * given or mapped from the item's kind. It also produces the fallback tags, made from the items
 * that come after the break's current tag index.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ad.AdItem2;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ErrorReporter2;

public abstract class AdTagFactory {
    private static final AdTag buildAdTag(AdItem2 adItem2, AdTagType adTagType) {
        // A null type means "derive it from the item".
        return new AdTag(adItem2.getUrl(), adTagType == null ? AdTagFactory.mapAdTagType(adItem2) : adTagType);
    }

    private static final AdTagType mapAdTagType(AdItem2 adItem2) {
        // Only VAST items map to a known tag type; DASH, VPAID and HLS items all map to Unknown.
        if (adItem2 instanceof AdItem2.Vast) {
            return AdTagType.Vast;
        }
        if (adItem2 instanceof AdItem2.Dash) {
            return AdTagType.Unknown;
        }
        if (adItem2 instanceof AdItem2.Vpaid) {
            return AdTagType.Unknown;
        }
        if (adItem2 instanceof AdItem2.Hls) {
            return AdTagType.Unknown;
        }
        // Any other item kind is reported, and null is returned as the type.
        ErrorReporter2.reportNoMatch();
        return null;
    }

    // Tags after the current one serve as fallbacks.
    private static final AdTag[] buildFallbackTags(AdBreak2 adBreak2) {
        List adItems = adBreak2.getItem().getAdItems();
        // The count is the number of tags after the current one; for example, with 4 tags and
        // current index 1 it is 4 - 1 - 1 = 2, so the last 2 items are taken.
        Iterable fallbackAdItems = CollectionUtils.takeLast(((adBreak2.getTagCount() - adBreak2.getCurrentTagIndex()) - 1), adItems);

        // The size of the taken items sets the list's initial capacity, falling back to 10.
        ArrayList list2 = new ArrayList(CollectionUtils2.sizeOrDefault(fallbackAdItems, 10));
        for (AdItem2 adItem2 : (Iterable<AdItem2>) fallbackAdItems) {
            // Mask bit 1 forces the type to null, so each fallback tag's type is mapped from its
            // own item.
            list2.add(AdTagFactory.createAdTag(adItem2, null, 1, null));
        }
        return (AdTag[]) list2.toArray(new AdTag[0]);
    }

    public static final AdTag createAdTag(AdItem2 adItem2, AdTagType adTagType) {
        return AdTagFactory.buildAdTag(adItem2, adTagType);
    }

    public static AdTag createAdTag(AdItem2 adItem2, AdTagType adTagType, int mask, Object marker) {
        // When bit 1 of the mask is set, the passed type is discarded in favour of the
        // item-derived one; the marker argument is ignored.
        if ((mask & 1) != 0) {
            adTagType = null;
        }
        return AdTagFactory.buildAdTag(adItem2, adTagType);
    }

    public static final AdTag[] createFallbackTags(AdBreak2 adBreak2) {
        return AdTagFactory.buildFallbackTags(adBreak2);
    }
}
