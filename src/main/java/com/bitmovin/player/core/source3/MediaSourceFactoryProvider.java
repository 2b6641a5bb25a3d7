/*
 * Builds the Media3 media source factories for DASH, HLS, Smooth Streaming and progressive sources
 * from a DataSourceFactoryHolder. Each method reads player tweaks and live settings from its
 * fields at call time and attaches the shared CompositeLoaderFactory to the three adaptive types.
 * The holder decides which loader feeds which request: the data factory feeds media loading, while
 * the manifest factory and, for HLS, the variant factory feed the playlist tracker. DASH alone
 * also receives the DRM session manager and a manifest parser wrapper, and the live target latency
 * changes how its window is updated.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.media3.exoplayer.dash.DashMediaSource$Factory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource$Factory;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.dash.chunk.PlayerDashChunkSourceFactory;
import com.bitmovin.player.core.dash.factory.DashMediaSourceFactoryBuilder;
import com.bitmovin.player.core.dash.factory.DashSegmentLoaderFactory;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.hls.PlayerHlsDataSourceFactory;
import com.bitmovin.player.core.hls.PlayerHlsMediaSource;
import com.bitmovin.player.core.manifest.ManifestParserWrapper;
import com.bitmovin.player.core.playback.PlayerContext;
import com.bitmovin.player.core.playlist.PlayerHlsPlaylistParserFactory;
import com.bitmovin.player.core.source.PresentationDelayConverter;
import com.bitmovin.player.core.source.TimeConverter;
import com.bitmovin.player.core.source2.CompositeLoaderFactory;
import com.bitmovin.player.core.source2.PlayerProgressiveMediaSource;
import com.bitmovin.player.core.tracker.PlaylistTracker;

import java.util.Objects;

import unnamed.ds0;
import unnamed.go5;
import unnamed.jkb;
import unnamed.kl4;
import unnamed.obc;
import unnamed.ol1;
import unnamed.ql4;
import unnamed.qp9;
import unnamed.wj4;

public final class MediaSourceFactoryProvider implements MediaSourceFactories {

    private final PlayerContext playerContext;

    private final SourceLiveConfig liveConfig;

    private final DashSegmentLoaderFactory segmentLoaderFactory;

    private final CompositeLoaderFactory compositeLoaderFactory;

    private final ds0 drmSessionManager;

    private final EventEmitter3 eventEmitter;

    /**
     * Emits a SourceEvent.Warning on this provider's own event emitter; it is static and takes the
     * provider as an argument, with emitSourceWarning as a public pass-through.
     */
    private static final void emitWarning(MediaSourceFactoryProvider mediaSourceFactoryProvider, SourceWarningCode sourceWarningCode, String message) {
        mediaSourceFactoryProvider.eventEmitter.emit(new SourceEvent.Warning(sourceWarningCode, message));
    }

    public static void emitSourceWarning(MediaSourceFactoryProvider mediaSourceFactoryProvider, SourceWarningCode sourceWarningCode, String message) {
        emitWarning(mediaSourceFactoryProvider, sourceWarningCode, message);
    }

    public MediaSourceFactoryProvider(PlayerContext playerContext, SourceLiveConfig liveConfig, DashSegmentLoaderFactory segmentLoaderFactory, CompositeLoaderFactory compositeLoaderFactory, ds0 drmSessionManager, EventEmitter3 eventEmitter) {
        this.playerContext = playerContext;
        this.liveConfig = liveConfig;
        this.segmentLoaderFactory = segmentLoaderFactory;
        this.compositeLoaderFactory = compositeLoaderFactory;
        this.drmSessionManager = drmSessionManager;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Builds the HLS playlist tracker with no ol1 config; the holder must carry a variant factory,
     * which DataSourceFactoryProvider sets only for HLS sources, or requireNonNull throws.
     */
    public static ql4 createPlaylistTracker(DataSourceFactoryHolder dataSourceFactoryHolder, wj4 dataSourceFactory, go5 loadErrorPolicy, kl4 parserFactory) {
        return newPlaylistTracker(dataSourceFactoryHolder, dataSourceFactory, loadErrorPolicy, parserFactory, null);
    }

    // the tracker loads master playlists through the manifest factory and variants through the variant factory
    private static final ql4 newPlaylistTracker(DataSourceFactoryHolder dataSourceFactoryHolder, wj4 dataSourceFactory, go5 loadErrorPolicy, kl4 parserFactory, ol1 config) {
        return new PlaylistTracker(new obc(dataSourceFactoryHolder.getManifestDataSourceFactory(), 25), new obc(Objects.requireNonNull(dataSourceFactoryHolder.getVariantDataSourceFactory()), 25), loadErrorPolicy, parserFactory, config);
    }

    @Override
    public HlsMediaSource$Factory createHlsMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // Segments for this factory come from the holder's data factory wrapped in
        // PlayerHlsDataSourceFactory; the whole holder is also handed to the playlist tracker
        // factory below.
        PlayerHlsMediaSource.Factory factory = new PlayerHlsMediaSource.Factory(new PlayerHlsDataSourceFactory(dataSourceFactoryHolder.getDataDataSourceFactory()));
        // The HLS tweaks are read from the player config on each call, so a later config change
        // affects only factories built afterwards.
        factory.setAssumeEmsgMetadataForChunklessPreparations(this.playerContext.getPlayerConfig().getTweaksConfig().getAssumeEmsgMetadataForHlsChunklessPreparations());
        factory.setForceIncreasingSegmentIndex(this.playerContext.getPlayerConfig().getTweaksConfig().getForceIncreasingHlsSegmentIndex());
        factory.setDoNotSwitchQualityOnParts(this.playerContext.getPlayerConfig().getTweaksConfig().getDoNotSwitchQualityOnHlsParts());
        HlsMediaSource$Factory hlsMediaSourceFactory = factory.setExtractorFactory(SourceFactoryHelpers.createExtractorFactory(this.playerContext.getPlayerConfig().getTweaksConfig().getUseFiletypeExtractorFallbackForHls()))
                .setAllowChunklessPreparation(this.playerContext.getPlayerConfig().getTweaksConfig().getAllowChunklessPreparationForHls())
                .setCompositeSequenceableLoaderFactory(this.compositeLoaderFactory)
                .setPlaylistTrackerFactory(new qp9(dataSourceFactoryHolder, 23))
                .setPlaylistParserFactory(new PlayerHlsPlaylistParserFactory());
        return hlsMediaSourceFactory;
    }

    @Override
    public PlayerProgressiveMediaSource.Factory createProgressiveMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder, PlayerConfig playerConfig) {
        // Uses the playerConfig argument rather than the one in playerContext, and only the data
        // factory; no composite loader, DRM or live settings are applied here.
        return new PlayerProgressiveMediaSource.Factory(dataSourceFactoryHolder.getDataDataSourceFactory(), playerConfig);
    }

    @Override
    public DashMediaSource$Factory createDashMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder) {
        Integer windowUpdateIntervalMs;
        // A null or negative interval tweak leaves windowUpdateIntervalMs null so a default
        // applies below; any other value is converted by TimeConverter.secondsToMillis and
        // narrowed to int.
        Double localDynamicDashWindowUpdateInterval = this.playerContext.getPlayerConfig().getTweaksConfig().getLocalDynamicDashWindowUpdateInterval();
        if (localDynamicDashWindowUpdateInterval == null) {
            windowUpdateIntervalMs = null;
        } else {
            if (localDynamicDashWindowUpdateInterval.doubleValue() < 0.0d) {
                localDynamicDashWindowUpdateInterval = null;
            }
            windowUpdateIntervalMs = localDynamicDashWindowUpdateInterval == null ? null : Integer.valueOf((int) TimeConverter.secondsToMillis(localDynamicDashWindowUpdateInterval.doubleValue()));
        }
        DashMediaSourceFactoryBuilder dashMediaSourceFactoryBuilder = SourceFactoryHelpers.createDashFactory(dataSourceFactoryHolder, new PlayerDashChunkSourceFactory(dataSourceFactoryHolder.getDataDataSourceFactory(), null, 0, 6, null));
        // With a target latency the live edge is not adjusted, the injected segment loader is used
        // and the default update interval is 100 ms; without one it is 5000 ms. E.g. no tweak with
        // a target latency gives 100, a tweak of -1 with no target latency gives 5000, and any
        // non-negative tweak wins in both cases.
        if (this.liveConfig.getTargetLatency() != null) {
            dashMediaSourceFactoryBuilder.setAdjustLiveEdge(false);
            dashMediaSourceFactoryBuilder.setWindowUpdateIntervalMs(windowUpdateIntervalMs == null ? 100 : windowUpdateIntervalMs.intValue());
            dashMediaSourceFactoryBuilder.setSegmentLoaderFactory(this.segmentLoaderFactory);
        } else {
            dashMediaSourceFactoryBuilder.setWindowUpdateIntervalMs(windowUpdateIntervalMs == null ? 5000 : windowUpdateIntervalMs.intValue());
        }
        // The manifest parser is wrapped with a jkb bound to this provider; the DRM manager set
        // here is the injected ds0, and MediaSourceCreator later also calls
        // setDrmSessionManagerProvider on the same factory.
        dashMediaSourceFactoryBuilder.setManifestParser(new ManifestParserWrapper(new jkb(this, 2)));
        dashMediaSourceFactoryBuilder.setCompositeSequenceableLoaderFactory(this.compositeLoaderFactory);
        dashMediaSourceFactoryBuilder.setDrmSessionManager(this.drmSessionManager);
        return dashMediaSourceFactoryBuilder;
    }

    @Override
    public SsMediaSource$Factory createSmoothStreamingMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder) {
        // Smooth Streaming loaders come from SourceFactoryHelpers.createSsFactory, which receives
        // the whole holder.
        SsMediaSource$Factory ssMediaSourceFactory = SourceFactoryHelpers.createSsFactory(dataSourceFactoryHolder).setCompositeSequenceableLoaderFactory(this.compositeLoaderFactory);
        double liveEdgeOffset = this.playerContext.getPlayerConfig().getLiveConfig().getLiveEdgeOffset();
        // Only a non-negative live edge offset sets a presentation delay; e.g. -1 leaves the
        // factory default, while 0 is passed on to PresentationDelayConverter.toMillis.
        if (liveEdgeOffset >= 0.0d) {
            ssMediaSourceFactory.setLivePresentationDelayMs(PresentationDelayConverter.toMillis(liveEdgeOffset));
        }
        return ssMediaSourceFactory;
    }
}
