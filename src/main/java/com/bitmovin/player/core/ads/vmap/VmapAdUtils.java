/*
 * Static helpers for VMAP handling that choose their result from the concrete subclass of an ad
 * template or schedule. Two template kinds yield a new ad item that copies the template's mime
 * type and ad id. Progressive and interstitial templates yield null after a log entry, and any
 * other subclass is reported as unreachable. getScheduleLabel turns pre-roll, post-roll,
 * percentage and time offsets into short strings and throws for ad-opportunity schedules.
 */
package com.bitmovin.player.core.ads.vmap;

import com.bitmovin.player.core.ad.AdItem;
import com.bitmovin.player.core.ads.AdResponse;
import com.bitmovin.player.core.ads.AdSourceType;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdOpportunity;
import unnamed.AdSchedule;
import unnamed.CoroutineError;
import unnamed.Duration;
import unnamed.ErrorReporter;
import unnamed.ObjectsUtil;
import unnamed.PercentOffset;
import unnamed.PostRoll;
import unnamed.PreRoll;
import unnamed.RequestSource;
import unnamed.SerialDescriptors;
import unnamed.TimeOffset;
import unnamed.TimeUnit;
import unnamed.Unsupported;
import unnamed.VastAdData;

public abstract class VmapAdUtils {
   @NotNull
   public static final AdSourceType getSourceType(@NotNull AdItem adItem) {
      AdSourceType sourceType;
      // Each supported template subclass maps to one source type, and interstitial templates share
      // the type of the first branch.
      if (adItem instanceof AdItem.BitmovinAdSource) {
         sourceType = AdSourceType.Bitmovin;
      } else if (adItem instanceof AdItem.ImaAdSource) {
         sourceType = AdSourceType.Ima;
      } else if (adItem instanceof AdItem.ProgressiveAdSource) {
         sourceType = AdSourceType.Progressive;
      } else {
         if (!(adItem instanceof AdItem.InterstitialAdSource)) {
            // Any other subclass is reported, and null is returned instead of a type.
            ErrorReporter.reportUnreachable();
            return null;
         }

         sourceType = AdSourceType.Bitmovin;
      }

      return sourceType;
   }

   @Nullable
   public static final AdItem createVastAdSource(@NotNull VastAdData vastAdData, @NotNull AdItem adTemplate) {
      AdItem result;
      if (adTemplate instanceof AdItem.BitmovinAdSource) {
         // The inline VAST URL replaces the template's URL, while the mime type and ad id are
         // copied from the template.
         String url = vastAdData.url;
         AdItem.BitmovinAdSource template = (AdItem.BitmovinAdSource)adTemplate;
         // The VAST response here is built without the request source, unlike in
         // createVmapAdSource.
         result = new AdItem.BitmovinAdSource(url, template.getMimeType(), template.getAdId(), new AdResponse.VastResponse(null, 1, null));
      } else if (adTemplate instanceof AdItem.ImaAdSource) {
         String url = vastAdData.url;
         AdItem.ImaAdSource template = (AdItem.ImaAdSource)adTemplate;
         result = new AdItem.ImaAdSource(url, template.getMimeType(), template.getAdId(), new AdResponse.VastResponse(null, 1, null), false, 16, null);
      } else if (adTemplate instanceof AdItem.ProgressiveAdSource) {
         // A null result makes the mapper fall back to the break's request source, and if that
         // also fails the break is skipped with a warning.
         CoroutineError.log("Progressive ad source found in VMAP ad handling");
         result = null;
      } else {
         if (!(adTemplate instanceof AdItem.InterstitialAdSource)) {
            ErrorReporter.reportUnreachable();
            return null;
         }

         CoroutineError.log("Interstitial ad source found in VMAP ad handling");
         result = null;
      }

      return result;
   }

   @Nullable
   public static final AdItem createVmapAdSource(@NotNull RequestSource requestSource, @NotNull AdItem adTemplate) {
      AdItem result;
      if (adTemplate instanceof AdItem.BitmovinAdSource) {
         AdItem.BitmovinAdSource template = (AdItem.BitmovinAdSource)adTemplate;
         // Here the template's own URL is kept and the break's request source is attached to the
         // VAST response, so the ad is tied to that request rather than to an inline URL.
         result = new AdItem.BitmovinAdSource(template.getUrl(), template.getMimeType(), template.getAdId(), new AdResponse.VastResponse(requestSource));
      } else if (adTemplate instanceof AdItem.ImaAdSource) {
         AdItem.ImaAdSource template = (AdItem.ImaAdSource)adTemplate;
         result = new AdItem.ImaAdSource(template.getUrl(), template.getMimeType(), template.getAdId(), new AdResponse.VastResponse(requestSource), false, 16, null);
      } else if (adTemplate instanceof AdItem.ProgressiveAdSource) {
         // Null here leads the mapper to warn and drop the break.
         CoroutineError.log("Progressive ad source found in VMAP ad handling");
         result = null;
      } else {
         if (!(adTemplate instanceof AdItem.InterstitialAdSource)) {
            ErrorReporter.reportUnreachable();
            return null;
         }

         CoroutineError.log("Interstitial ad source found in VMAP ad handling");
         result = null;
      }

      return result;
   }

   public static final String getScheduleLabel(@NotNull AdSchedule schedule) {
      String label;
      // Ad-opportunity schedules are rejected with an exception rather than given a label.
      if (schedule instanceof AdOpportunity) {
         Unsupported.throwUnsupported("AdOpportunity scheduling is not supported");
         label = null;
      } else if (ObjectsUtil.equal(schedule, PostRoll.INSTANCE)) {
         label = "post";
      } else if (schedule instanceof PercentOffset) {
         // The fraction goes through its decimal string so that scaling by 100 is exact: 0.25
         // becomes 25 and then "25%", and intValue drops any remainder, so 0.125 becomes 12.5 and
         // then "12%".
         label = SerialDescriptors.appendWithSuffix(new StringBuilder(), new BigDecimal(String.valueOf(((PercentOffset)schedule).fraction)).movePointRight(2).intValue(), '%');
      } else if (schedule instanceof TimeOffset) {
         // The offset is converted to seconds and written as a plain number string.
         label = String.valueOf(Duration.convert(((TimeOffset)schedule).offset, TimeUnit.SECONDS));
      } else if (ObjectsUtil.equal(schedule, PreRoll.INSTANCE)) {
         label = "pre";
      } else {
         // Any other schedule subclass is reported as unreachable and yields null.
         ErrorReporter.reportUnreachable();
         label = null;
      }

      return label;
   }
}
