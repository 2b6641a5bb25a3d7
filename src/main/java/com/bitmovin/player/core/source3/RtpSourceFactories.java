/*
 * Static helpers that assemble media3 sources around a Source2. They build the media item, wrap a
 * timeline with source options, wrap a source for management, and merge a primary source with
 * extra ones. Public methods only delegate to private builders. The RTP path first confirms by
 * reflection that the ValeriaFactory class exists and then checks the API level, and only after
 * both checks does it reference that class.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource$Factory;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.error.SourceUnsupportedException;
import com.bitmovin.player.core.playback.Source2;
import com.bitmovin.player.core.source.MediaItemFactory;
import com.bitmovin.player.core.source.PresentationDelayConverter;
import com.bitmovin.player.core.source2.ManagedMediaSource;
import com.bitmovin.player.core.source2.MediaSourceCallbacks;
import com.bitmovin.player.core.source2.PeriodRegistry;
import com.bitmovin.player.core.source2.SourceOptionsTimeline;
import com.bitmovin.player.valeria.internal.ValeriaFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchingLambda;
import unnamed.EventTimeline;
import unnamed.MediaItem;
import unnamed.MediaSource;
import unnamed.MergingMediaSource;
import unnamed.ParseFailure;
import unnamed.TimelineBase;

public abstract class RtpSourceFactories {
   private static final boolean isValeriaAvailable() {
      Object result;
      try {
         // The class is looked up by name so that an absent plugin is caught here as a Throwable,
         // instead of failing when ValeriaFactory is first referenced.
         result = Class.forName("com.bitmovin.player.valeria.internal.ValeriaFactory");
      } catch (Throwable e) {
         result = new ParseFailure(e);
      }

      // True only when the lookup did not fail.
      return result instanceof ParseFailure ^ true;
   }

   private static final MediaSource mergeSources(MediaSource mediaSource, List drmSessionManagerProviders) {
      // With no extras, the primary source is returned unwrapped instead of inside a one-element
      // merge.
      if (drmSessionManagerProviders.isEmpty()) {
         return mediaSource;
      } else {
         Object placeholder = MergingMediaSource.PLACEHOLDER;
         EventTimeline itemFilter = new EventTimeline(2);
         ArrayList items = itemFilter.items;
         items.add(mediaSource);
         // The elements must be MediaSource instances or toArray throws ArrayStoreException. Order
         // is the primary first, then list order, so two extras give a three-source merge with the
         // primary at index 0.
         itemFilter.addSpreadItems(drmSessionManagerProviders.toArray(new MediaSource[0]));
         return new MergingMediaSource((MediaSource[])items.toArray(new MediaSource[items.size()]));
      }
   }

   public static final MediaItem toMediaItem(Source2 source, PlayerConfig playerConfig) {
      return buildMediaItem(source, playerConfig);
   }

   public static final ManagedMediaSource createManagedMediaSource(MediaSource mediaSource, MediaSourceCallbacks mediaSourceCallbacks, SourceOptions sourceOptions, boolean enabled) {
      return buildManagedSource(mediaSource, mediaSourceCallbacks, sourceOptions, enabled);
   }

   public static TimelineBase wrapTimeline(SourceOptions sourceOptions, boolean enabled, TimelineBase tb) {
      return createSourceOptionsTimeline(sourceOptions, enabled, tb);
   }

   public static final MediaSource mergeMediaSources(MediaSource mediaSource, List drmSessionManagerProviders) {
      return mergeSources(mediaSource, drmSessionManagerProviders);
   }

   private static final MediaItem buildMediaItem(Source2 source, PlayerConfig playerConfig) {
      // The mime type is resolved from the source's config and passed along with the source
      // itself.
      return MediaItemFactory.createMediaItem(source, PresentationDelayConverter.Companion.resolveMimeType(source.getConfig()), playerConfig);
   }

   private static final TimelineBase createSourceOptionsTimeline(SourceOptions sourceOptions, boolean enabled, TimelineBase tb) {
      return new SourceOptionsTimeline(tb, sourceOptions, enabled);
   }

   private static final ManagedMediaSource buildManagedSource(MediaSource mediaSource, MediaSourceCallbacks mediaSourceCallbacks, SourceOptions sourceOptions, boolean enabled) {
      // The PeriodRegistry gets the same source and callbacks as the managed source. The options
      // and the enabled flag reach the managed source only through the DispatchingLambda.
      return new ManagedMediaSource(mediaSource, new PeriodRegistry(mediaSource, mediaSourceCallbacks, false), mediaSourceCallbacks, new DispatchingLambda(sourceOptions, enabled, 6));
   }

   public static final ProgressiveMediaSource$Factory createRtpMediaSourceFactory() {
      // The plugin is checked first, so a device below API 24 that also lacks the plugin gets the
      // missing-plugin message.
      if (!isValeriaAvailable()) {
         throw new SourceUnsupportedException("RTP stream can not be played, required plugin not found.");
      } else if (EnvironmentUtil.getBuildSdkInt() < 24) {
         throw new SourceUnsupportedException("RTP stream can not be played, Valeria plugin requires Android API level 24 or higher.");
      } else {
         return ValeriaFactory.getValeriaMediaSourceFactory();
      }
   }
}
