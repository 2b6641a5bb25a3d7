/*
 * Progressive media source whose periods are SafeProgressiveMediaPeriod instances, so their load
 * errors follow that class's recoverable-error rule. It reports no initial timeline and a single
 * window. createPeriod assembles each period from the factories and settings the source holds,
 * using an HTTP data source tagged for progressive media when the factory supports it. The nested
 * Factory fixes the extractors factory at construction from the player config's constant-bitrate
 * seeking tweak, and ignores the subtitle parser, CMCD and codec-parsing settings.
 */
package com.bitmovin.player.core.source2;

import android.net.Uri;

import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource$Factory;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.network.HttpDataSourceFactory;

import java.util.Objects;

import unnamed.Allocator;
import unnamed.CmcdConfiguration;
import unnamed.DataSource;
import unnamed.DefaultExtractorsFactory;
import unnamed.DrmSessionEventListener;
import unnamed.DrmSessionManager;
import unnamed.ExtractorsFactory;
import unnamed.Format;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.MediaItem;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaSource;
import unnamed.MediaSourceEventListener;
import unnamed.ProgressiveMediaExtractor;
import unnamed.ProgressiveMediaSource;
import unnamed.ReleasableExecutor;
import unnamed.SubtitleParser;
import unnamed.Supplier;
import unnamed.Timeline;
import unnamed.TransferListener;
import unnamed.kra;
import unnamed.sa6;
import unnamed.tg3;

public final class PlayerProgressiveMediaSource extends ProgressiveMediaSource {

   public PlayerProgressiveMediaSource(MediaItem mediaItem,
                                       DataSource.Factory dataSourceFactory,
                                       ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory,
                                       DrmSessionManager drmSessionManager,
                                       LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                       int continueLoadingCheckIntervalBytes,
                                       int singleTrackId,
                                       Format singleTrackFormat,
                                       Supplier downloadExecutorSupplier) {
      super(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes, singleTrackId, singleTrackFormat, downloadExecutorSupplier);
   }

   @Override
   public Timeline getInitialTimeline() {
      // No timeline is offered before preparation; ManagedMediaSource passes this null through
      // untransformed.
      return null;
   }

   @Override
   public boolean isSingleWindow() {
      return true;
   }

   @Override
   public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
      DataSource dataSource;
      DataSource.Factory dataSourceFactory = this.dataSourceFactory;
      // An HttpDataSourceFactory creates a data source for the MediaProgressive request type; any
      // other factory creates a plain one.
      if (dataSourceFactory instanceof HttpDataSourceFactory) {
         dataSource = ((HttpDataSourceFactory)dataSourceFactory).createDataSourceFor(HttpRequestType.MediaProgressive);
      } else {
         dataSource = dataSourceFactory.createDataSource();
         dataSource.getClass();
      }

      // The transfer listener is attached only when one is set.
      TransferListener transferListener = this.transferListener;
      if (transferListener != null) {
         dataSource.addTransferListener(transferListener);
      }

      // The getClass calls act as null checks: a missing local configuration, URI, DRM manager,
      // dispatcher or error policy throws NullPointerException at once.
      MediaItem.LocalConfiguration localConfiguration = this.getLocalConfiguration();
      localConfiguration.getClass();
      Uri uri = localConfiguration.uri;
      uri.getClass();
      // The extractor factory must be a tg3 for the cast below; any other type throws
      // ClassCastException.
      ProgressiveMediaExtractor.Factory extractorFactory = this.progressiveMediaExtractorFactory;
      this.getPlayerId();
      // The extractor is built straight from the extractors factory held by the extractor factory
      ExtractorsFactory extractorsFactory = (ExtractorsFactory)((tg3)extractorFactory).i;
      sa6 extractor = new sa6(extractorsFactory, 26);
      DrmSessionManager drmSessionManager = this.drmSessionManager;
      drmSessionManager.getClass();
      DrmSessionEventListener.EventDispatcher drmEventDispatcher = this.createDrmEventDispatcher(id);
      drmEventDispatcher.getClass();
      LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadableLoadErrorHandlingPolicy;
      loadErrorHandlingPolicy.getClass();
      MediaSourceEventListener.EventDispatcher eventDispatcher = this.createEventDispatcher(id);
      eventDispatcher.getClass();
      String customCacheKey = localConfiguration.f;
      int continueLoadingCheckIntervalBytes = this.continueLoadingCheckIntervalBytes;
      int singleTrackId = this.singleTrackId;
      Format singleTrackFormat = this.singleTrackFormat;
      long durationUs = kra.S(localConfiguration.i);
      Supplier downloadExecutorSupplier = this.downloadExecutorSupplier;
      ReleasableExecutor downloadExecutor;
      // Each period gets its own executor from the supplier, and null when there is no supplier.
      if (downloadExecutorSupplier != null) {
         downloadExecutor = (ReleasableExecutor)downloadExecutorSupplier.get();
      } else {
         downloadExecutor = null;
      }

      // This source is passed as the period's listener.
      return new SafeProgressiveMediaPeriod(uri, dataSource, extractor, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, this, allocator, customCacheKey, continueLoadingCheckIntervalBytes, singleTrackId, singleTrackFormat, durationUs, downloadExecutor);
   }

   /**
    * Gives the parent an extractors factory built from the player config; createMediaSource then
    * yields PlayerProgressiveMediaSource instances.
    */
   public static final class Factory extends ProgressiveMediaSource$Factory {
      public Factory(DataSource.Factory dataSourceFactory, PlayerConfig playerConfig) {
         super(dataSourceFactory, createExtractorsFactory(dataSourceFactory, playerConfig));
      }

      @Override
      public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
         // A null media item or any null factory part fails before the source is built.
         mediaItem.getClass();
         DataSource.Factory dataSourceFactory = Objects.requireNonNull(this.dataSourceFactory);
         ProgressiveMediaExtractor.Factory extractorFactory = Objects.requireNonNull(this.progressiveMediaExtractorFactory);
         // The DRM session manager is looked up per media item.
         DrmSessionManager drmSessionManager = Objects.requireNonNull(this.drmSessionManagerProvider.get(mediaItem));
         LoadErrorHandlingPolicy errorHandlingPolicy = Objects.requireNonNull(this.loadErrorHandlingPolicy);
         return new PlayerProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, errorHandlingPolicy, this.continueLoadingCheckIntervalBytes, this.singleTrackId, this.singleTrackFormat, this.downloadExecutorSupplier);
      }

      /**
       * dataSourceFactory is only null-checked here; just the player config's tweak is read.
       */
      private static ExtractorsFactory createExtractorsFactory(DataSource.Factory dataSourceFactory, PlayerConfig playerConfig) {
         dataSourceFactory.getClass();
         playerConfig.getClass();
         DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
         boolean constantBitrateSeekingEnabled = playerConfig.getTweaksConfig().getConstantBitrateSeekingEnabled();
         synchronized (extractorsFactory) {
            extractorsFactory.constantBitrateSeekingEnabled = constantBitrateSeekingEnabled;
         }
         return extractorsFactory;
      }

      /**
       * This setter and the two below, with experimentalParseSubtitlesDuringExtraction, ignore
       * their argument and return this factory, so chained calls still work.
       */
      @Override
      public MediaSource.Factory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
         return this;
      }

      public MediaSource.Factory setCmcdConfigurationFactory(CmcdConfiguration.Factory cmcdConfigurationFactory) {
         return this;
      }

      @Override
      public MediaSource.Factory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
         return this;
      }

      @Override
      @Deprecated
      public MediaSource.Factory experimentalParseSubtitlesDuringExtraction(boolean parseSubtitlesDuringExtraction) {
         return this;
      }
   }
}
