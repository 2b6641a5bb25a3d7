/*
 * Turns a parsed ad bundle into a playable linear ad. createView first picks one linear creative
 * from the ad's creatives. It then picks one media file from that creative by MIME support, stream
 * type and the current bandwidth estimate. Finally it gathers tracking events, extensions, size,
 * duration and skip offset into a DefaultLinearAd, whose click-through callback reports back to
 * the AdSource. The stream type used for matching is set to Streaming in the constructor, and the
 * bandwidth estimate is read again each time a media file is selected.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.LinearAdUiConfig;
import com.bitmovin.player.core.ad.Ad2;
import com.bitmovin.player.core.ad.AdSource2;
import com.bitmovin.player.core.ad.DefaultLinearAd;
import com.bitmovin.player.core.network.BandwidthEstimator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import unnamed.AdBundle;
import unnamed.AdExtensions;
import unnamed.AdInfo;
import unnamed.AdWrapper;
import unnamed.AtomicHelper;
import unnamed.CollectionUtils;
import unnamed.ComposeUtils;
import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.LinearAdSource;
import unnamed.LinearCreative;
import unnamed.MediaFile;
import unnamed.MessageUtil;
import unnamed.StreamType;
import unnamed.StringUtils;
import unnamed.Unit;

public final class AdResolver implements ViewFactory {
    private final AdSource adSource;
    private final BandwidthEstimator bandwidthMeter;
    private final StreamType streamType;

    public AdResolver(AdSource adSource, BandwidthEstimator bandwidthMeter) {
        this.adSource = adSource;
        this.bandwidthMeter = bandwidthMeter;
        this.streamType = StreamType.Streaming;
    }

    /**
     * Orders media files by ascending bitrate, as reported by AdResolverUtil.bitrateOf, so after
     * sorting the lowest bitrate comes first.
     */
    public static final class MediaFileComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object mediaFile, Object mediaFile2) {
            return AtomicHelper.compareValues(AdResolverUtil.bitrateOf((MediaFile) mediaFile), AdResolverUtil.bitrateOf((MediaFile) mediaFile2));
        }
    }

    /**
     * Function1 adapter bound to an AdSource receiver; invoking it with an ad forwards to
     * clickThroughUrlOpened and returns Unit.
     */
    static final class ClickThroughHandler extends LambdaBase implements Function1 {
        public ClickThroughHandler(Object obj) {
            super(1, 0, AdSource.class, obj, "clickThroughUrlOpened", "clickThroughUrlOpened(Lcom/bitmovin/player/advertising/data/InternalAd;)V");
        }

        @Override // unnamed.Function1
        public Object invoke(Object obj) {
            onClickThrough((Ad2) obj);
            return Unit.INSTANCE;
        }

        public final void onClickThrough(Ad2 adBundle) {
            ((AdSource) this.receiver).clickThroughUrlOpened(adBundle);
        }
    }

    /**
     * Among the non-null linear creatives in the given list, returns the one with the most media
     * files of this.streamType; returns null when no entry has a linear part.
     */
    private final LinearCreative selectMediaFile(List wrappers) {
        List arrayList = new ArrayList();
        Iterator it = wrappers.iterator();
        while (it.hasNext()) {
            LinearCreative linearCreative = ((AdWrapper) it.next()).linear;
            if (linearCreative != null) {
                arrayList.add(linearCreative);
            }
        }
        Iterator it2 = arrayList.iterator();
        Object next = it2.hasNext() ? it2.next() : null;
        // Keeps a running maximum: the current pick is replaced only when the next creative has
        // strictly more matching files, so ties keep the earlier one. With counts 2, 3 and 3, the
        // second creative wins.
        while (it2.hasNext()) {
            Object next2 = it2.next();
            List mediaFiles = ((LinearCreative) next).mediaFiles;
            int count = 0;
            if (!mediaFiles.isEmpty()) {
                Iterator it3 = mediaFiles.iterator();
                int i = 0;
                while (it3.hasNext()) {
                    // The counter is checked for wrapping below zero and throws through
                    // throwCountOverflow if it ever does.
                    if (((MediaFile) it3.next()).streamType == this.streamType && (i = i + 1) < 0) {
                        ComposeUtils.throwCountOverflow();
                        throw null;
                    }
                }
                count = i;
            }
            List mediaFiles2 = ((LinearCreative) next2).mediaFiles;
            int count2 = 0;
            if (!mediaFiles2.isEmpty()) {
                Iterator it4 = mediaFiles2.iterator();
                int i2 = 0;
                while (it4.hasNext()) {
                    if (((MediaFile) it4.next()).streamType == this.streamType && (i2 = i2 + 1) < 0) {
                        ComposeUtils.throwCountOverflow();
                        throw null;
                    }
                }
                count2 = i2;
            }
            if (count < count2) {
                next = next2;
            }
        }
        return (LinearCreative) next;
    }

    /**
     * Returns the highest-bitrate file that fits the bandwidth budget, or the lowest-bitrate file
     * when none fits; returns null only when no file has a supported MIME type.
     */
    private final MediaFile selectMediaFileByBitrate(List mediaFiles) {
        List list = mediaFiles;
        // Only consider media files whose bitrate fits into 80% of the estimated bandwidth
        long bitrateEstimate = (long) (this.bandwidthMeter.getBitrateEstimate() * 0.8d);
        List arrayList = new ArrayList();
        for (Object obj : list) {
            MediaFile mediaFile = (MediaFile) obj;
            List list2 = AdResolverUtil.unsupportedMimeTypes();
            // MIME types are lowercased with Locale.ROOT before the lookup, so the
            // unsupported-type check ignores case and does not depend on the device locale.
            String lowerCase = mediaFile.mimeType.toLowerCase(Locale.ROOT);
            if (!list2.contains(lowerCase)) {
                arrayList.add(obj);
            }
        }
        List list3 = arrayList;
        List arrayList2 = new ArrayList();
        for (Object obj2 : (Iterable) list3) {
            if (((MediaFile) obj2).streamType == this.streamType) {
                arrayList2.add(obj2);
            }
        }
        // Files of the matching stream type are preferred; when there are none, every supported
        // file stays a candidate.
        List list4 = (List) (!arrayList2.isEmpty() ? arrayList2 : list3);
        List listA1 = CollectionUtils.sortedWith(new MediaFileComparator(), list4);
        // Walking backwards from the end of the ascending list finds the largest bitrate within
        // budget first. With files at 800,000, 1,500,000 and 3,000,000 and a budget of 1,600,000,
        // the walk skips 3,000,000 and stops at 1,500,000.
        ListIterator listIterator = listA1.listIterator(listA1.size());
        Object candidate;
        while (true) {
            if (!listIterator.hasPrevious()) {
                candidate = null;
                break;
            }
            candidate = listIterator.previous();
            if (AdResolverUtil.bitrateOf((MediaFile) candidate) <= bitrateEstimate) {
                break;
            }
        }
        MediaFile mediaFile2 = (MediaFile) candidate;
        // If every candidate exceeds the budget, the lowest bitrate is used; firstOrNull gives
        // null only when the candidate list is empty.
        return mediaFile2 == null ? (MediaFile) CollectionUtils.firstOrNull(listA1) : mediaFile2;
    }

    @Override // com.bitmovin.player.core.ads2.ViewFactory
    public AdSource2 createView(AdBundle adBundle) {
        List wrappers = adBundle.wrappers;
        AdInfo ad = adBundle.ad;
        LinearCreative linearCreativeSelectMediaFile = selectMediaFile(ad.creatives);
        // Both null returns log the bundle and produce no ad, so callers must handle a null view.
        if (linearCreativeSelectMediaFile == null) {
            MessageUtil.log(adBundle, "No linear ad found for ad: ");
            return null;
        }
        MediaFile mediaFileSelectMediaFileByBitrate = selectMediaFileByBitrate(linearCreativeSelectMediaFile.mediaFiles);
        if (mediaFileSelectMediaFileByBitrate == null) {
            MessageUtil.log(adBundle, "No supported media file found for ad: ");
            return null;
        }
        AdExtensions adExtensionsA = AdResolverUtil.extensionsOf(linearCreativeSelectMediaFile, wrappers);
        List linearList = AdResolverUtil.creativeEvents((LinearAdSource) linearCreativeSelectMediaFile, wrappers);
        List list = AdResolverUtil.adEvents(ad, wrappers);
        List list2 = AdResolverUtil.wrapperEvents(ad, wrappers);
        List list3 = AdResolverUtil.extensionEvents(adExtensionsA);
        List list4 = AdResolverUtil.inlineEvents(ad, wrappers);
        String str = mediaFileSelectMediaFileByBitrate.url;
        double duration = linearCreativeSelectMediaFile.duration;
        int i = mediaFileSelectMediaFileByBitrate.width;
        int i2 = mediaFileSelectMediaFileByBitrate.height;
        Double skipOffset = linearCreativeSelectMediaFile.skipOffset;
        String strG = StringUtils.generateId();
        // The click-through URL is null unless the extensions exist and carry a click-through
        // entry.
        String str2 = (adExtensionsA != null && adExtensionsA.clickThrough != null) ? adExtensionsA.clickThrough.url : null;
        AdDataSerializer adDataSerializer = new AdDataSerializer(mediaFileSelectMediaFileByBitrate.mimeType, mediaFileSelectMediaFileByBitrate.bitrate, mediaFileSelectMediaFileByBitrate.minBitrate, mediaFileSelectMediaFileByBitrate.maxBitrate);
        // Width and height come from the chosen media file, while duration and skip offset come
        // from the creative. The five tracking lists built by AdResolverUtil are merged into the
        // single list the ad receives.
        return new DefaultLinearAd(i, i2, duration, false, strG, skipOffset, str, str2, adDataSerializer, new LinearAdUiConfig(true), CollectionUtils.plus(list4, CollectionUtils.plus(list3, CollectionUtils.plus(list2, CollectionUtils.plus(list, linearList)))), new ClickThroughHandler(this.adSource), 8, null);
    }
}
