/*
 * Turns each break of a parsed VMAP response into an AdBreak built from a caller-supplied ad
 * template, and uses VmapAdUtils for the ad item, the schedule label and the source type. For each
 * break it tries inline VAST data first and the request source second. A break that yields no ad
 * is dropped after a warning is emitted. The result can therefore be shorter than the response's
 * break list, but it keeps that list's order.
 */
package com.bitmovin.player.core.ads.vmap;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ad.AdItem;
import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.ads.AdBreak;
import com.bitmovin.player.core.events.EventEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BreakSource;
import unnamed.NullChecks;
import unnamed.RequestSource;
import unnamed.VastAdData;
import unnamed.VmapAdBreak;
import unnamed.VmapResponse;

public final class VmapAdBreakMapper {
   /**
    * Emits the warning for each break that is skipped.
    */
   private final EventEmitter eventEmitter;

   public VmapAdBreakMapper(EventEmitter eventEmitter) {
      super();
      this.eventEmitter = eventEmitter;
   }

   public final List<AdBreak> mapAdBreaks(VmapResponse vmap, AdItem adTemplate) {
      Iterable vmapAdBreaks = vmap.adBreaks;
      List<AdBreak> destination = new ArrayList<>();
      Iterator iterator = vmapAdBreaks.iterator();

      AdBreak mapped;
      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Reset on every pass so that a break which yields no ad adds nothing to the result.
         mapped = null;
         VmapAdBreak vmapAdBreak = (VmapAdBreak)element;
         BreakSource source = vmapAdBreak.source;
         AdItem ad = null;
         // A break with no source at all skips both attempts and goes straight to the warning.
         if (source != null) {
            VastAdData vastAdData = source.vastAdData;
            if (vastAdData != null) {
               ad = VmapAdUtils.createVastAdSource(vastAdData, adTemplate);
            }

            // Also reached when inline VAST data exists but the template kind yields no ad, so the
            // request source serves as a second attempt.
            if (ad == null) {
               RequestSource requestSource = source.requestSource;
               if (requestSource != null) {
                  ad = VmapAdUtils.createVmapAdSource(requestSource, adTemplate);
               }
            }
         }

         if (ad == null) {
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, "Ignoring VMAP ad break, as it does not contain an ad tag nor VAST data."));
         } else {
            // The label comes from the break's time offset, for example "pre", "post", "25%" or a
            // number of seconds.
            String text = VmapAdUtils.getScheduleLabel(vmapAdBreak.timeOffset);
            InternalAdItem item = new InternalAdItem(NullChecks.requireNonNull(ad), text, null, 0.0D, false, false, null, 124, null);
            // The source type is taken from the template, not from the created ad, and each
            // created ad has the same subclass as its template.
            mapped = new AdBreak(item, VmapAdUtils.getSourceType(adTemplate));
         }

         if (mapped != null) {
            destination.add(mapped);
         }
      }

      return destination;
   }
}
