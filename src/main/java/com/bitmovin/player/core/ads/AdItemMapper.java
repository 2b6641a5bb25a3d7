/*
 * Converts between the public AdItem/AdSource types and the internal InternalAdItem/AdItem2 types.
 * toScheduledAdBreak maps each public source through toInternalSource. It rejects the item when it
 * has no sources, when any source has the Unknown type, or when the sources map to different
 * internal classes. A rejected item is logged through the emitter and null is returned. toAdItem
 * and toAdSource convert in the other direction, turning each internal source back into a public
 * AdSource.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.core.ad.AdItem2;
import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventLogger;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ErrorReporter2;

public abstract class AdItemMapper {
   public static final InternalAdItem toScheduledAdBreak(AdItem item, EventEmitter2 emitter) {
      item.getClass();
      emitter.getClass();
      // Rejection returns null rather than throwing, so callers must check the result.
      if (item.getSources().length == 0) {
         EventLogger.log(emitter, "Cannot schedule Ads with no ad source");
         return null;
      }
      AdSource[] sources = item.getSources();
      // Holds one entry per source, in the same order; Unknown sources become null entries here.
      ArrayList list = new ArrayList<>(sources.length);
      int index = 0;
      for (AdSource source : sources) {
         list.add(toInternalSource(source, item.getBitmovinAdTagLoading()));
      }
      if (!list.isEmpty()) {
         int size = list.size();
         int position = 0;
         // Any null entry, meaning any Unknown-typed source, rejects the whole item, not just that
         // one source.
         while (position < size) {
            Object element = list.get(position);
            position++;
            if (element == null) {
               EventLogger.log(emitter, "Cannot schedule Ads of source type UNKNOWN");
               return null;
            }
         }
      }
      ArrayList sourceList = CollectionUtils.filterNotNull(list);
      if (!sourceList.isEmpty()) {
         int size = sourceList.size();
         // Compares each element's class with the first element's class; e.g. one ImaItem plus one
         // ProgressiveItem logs and returns null, while two ImaItems pass.
         while (index < size) {
            Object element = sourceList.get(index);
            index++;
            // All sources of one ad break must share the same concrete type.
            if (((AdItem2) element).getClass() != CollectionUtils.first(sourceList).getClass()) {
               EventLogger.log(emitter, "Scheduling an ad with different source types is not supported.");
               return null;
            }
         }
      }
      // The replace-content duration is boxed here, so items built on this path always carry a
      // non-null value.
      return new InternalAdItem(sourceList, item.getPosition(),
              Double.valueOf(item.getReplaceContentDuration()), item.getPreloadOffset(), false, false, null, 112,
              null);
   }

   /**
    * Returns null for Unknown so the caller can reject the item; only the Ima branch passes the
    * bitmovinAdTagLoading flag on.
    */
   private static final AdItem2 toInternalSource(AdSource source, boolean bitmovinAdTagLoading) {
      AdSourceType type = source.getType();
      switch (type) {
         case Bitmovin:
            return new AdItem2.BitmovinItem(source.getTag(), source.getVastLoadTimeout(),
                    source.getVideoLoadTimeout(), null, 8, null);
         case Ima:
            return new AdItem2.ImaItem(source.getTag(), source.getVastLoadTimeout(),
                    source.getVideoLoadTimeout(), null, bitmovinAdTagLoading, 8, null);
         case Progressive:
            return new AdItem2.ProgressiveItem(source.getTag());
         case Unknown:
            return null;
         default:
            // Reached only for an enum constant not listed above; the helper is called and then
            // null is returned.
            ErrorReporter2.noWhenBranchMatched();
            return null;
      }
   }

   public static final AdItem toAdItem(InternalAdItem adItem) {
      adItem.getClass();
      Iterable sources = adItem.getSources();
      ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sources, 10));
      for (AdItem2 source : (Iterable<AdItem2>) sources) {
         list.add(toAdSource(source));
      }
      AdSource[] adSources = (AdSource[]) list.toArray(new AdSource[0]);
      String position = adItem.getPosition();
      Double replaceContentDuration = adItem.getReplaceContentDuration();
      // A null replace-content duration becomes 0.0 on the public item, so null and 0.0 look the
      // same after conversion.
      double duration = replaceContentDuration != null ? replaceContentDuration.doubleValue() : 0.0;
      double preloadOffset = adItem.getPreloadOffset();
      return new AdItem(adSources, position, duration, preloadOffset, false, 16, null);
   }

   /**
    * Subtypes are tested in order, and AdSource2 is tested after the three concrete item types.
    */
   public static final AdSource toAdSource(AdItem2 source) {
      source.getClass();
      if (source instanceof AdItem2.BitmovinItem) {
         AdItem2.BitmovinItem bitmovinItem = (AdItem2.BitmovinItem) source;
         return new AdSource(AdSourceType.Bitmovin, bitmovinItem.getTag(), bitmovinItem.getVastLoadTimeout(),
                 bitmovinItem.getVideoLoadTimeout());
      }
      if (source instanceof AdItem2.ImaItem) {
         AdItem2.ImaItem imaItem = (AdItem2.ImaItem) source;
         return new AdSource(AdSourceType.Ima, imaItem.getTag(), imaItem.getVastLoadTimeout(),
                 imaItem.getVideoLoadTimeout());
      }
      if (source instanceof AdItem2.ProgressiveItem) {
         // For Progressive sources the URL is used as the tag, and both timeouts are 0.0.
         return new AdSource(AdSourceType.Progressive, ((AdItem2.ProgressiveItem) source).getUrl(), 0.0, 0.0, 12,
                 null);
      }
      if (source instanceof AdItem2.AdSource2) {
         // AdSource2 items are reported with the Bitmovin type, carrying only their tag and zero
         // timeouts.
         return new AdSource(AdSourceType.Bitmovin, source.getTag(), 0.0, 0.0, 12, null);
      }
      // Any other AdItem2 subtype reaches the no-match helper and then returns null.
      ErrorReporter2.noWhenBranchMatched();
      return null;
   }
}
