package com.bitmovin.player.core.source3;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.control.EventTracker;
import com.bitmovin.player.core.control.InternalEvent;
import com.bitmovin.player.core.drm3.DrmErrorListener;
import com.bitmovin.player.core.exoplayer.PlayerLoadErrorPolicy;
import com.bitmovin.player.core.media.MediaEventListener;
import com.bitmovin.player.core.playback.LiveConfigResolver;
import com.bitmovin.player.core.playback.Source2;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.source2.ManagedMediaSource;
import com.bitmovin.player.core.source2.MediaSourceCallbacks;

import java.util.ArrayList;

import unnamed.a33;
import unnamed.db6;
import unnamed.em9;
import unnamed.g77;
import unnamed.lm1;
import unnamed.tj9;
import unnamed.w23;
import unnamed.xa6;
import unnamed.y04;

public final class MediaSourceCreator implements SourceFactoryProvider {

    private final String sourceId;

    private final PlayerConfig playerConfig;

    private final Handler handler;

    private final SourceProvider sourceProvider;

    private final MediaSourceCallbacks mediaSourceCallbacks;

    private final SourceFactory sourceFactory;

    private final MediaSourceFactories mediaSourceFactories;

    private final TrackListProvider trackListProvider;

    private final MediaEventListener mediaEventListener;

    private final PlayerLoadErrorPolicy loadErrorPolicy;

    private final em9 subtitleParserFactory;

    private final EventTracker eventTracker;

    public MediaSourceCreator(String sourceId, PlayerConfig playerConfig, Handler handler, SourceProvider sourceProvider, MediaSourceCallbacks mediaSourceCallbacks, SourceFactory sourceFactory, MediaSourceFactories mediaSourceFactories, TrackListProvider trackListProvider, MediaEventListener mediaEventListener, PlayerLoadErrorPolicy loadErrorPolicy, em9 subtitleParserFactory, EventTracker eventTracker) {
        this.sourceId = sourceId;
        this.playerConfig = playerConfig;
        this.handler = handler;
        this.sourceProvider = sourceProvider;
        this.mediaSourceCallbacks = mediaSourceCallbacks;
        this.sourceFactory = sourceFactory;
        this.mediaSourceFactories = mediaSourceFactories;
        this.trackListProvider = trackListProvider;
        this.mediaEventListener = mediaEventListener;
        this.loadErrorPolicy = loadErrorPolicy;
        this.subtitleParserFactory = subtitleParserFactory;
        this.eventTracker = eventTracker;
    }

    @Override
    public db6 createMediaSource(a33 drmSessionManagerProvider) {
        // The source is looked up afresh on each call rather than held in a field, so its config
        // at call time drives the loaders, the type and the subtitle list.
        Source2 source = this.sourceProvider.getSource(this.sourceId);
        DataSourceFactoryHolder dataSourceFactories = this.sourceFactory.createDataSourceFactories(source);
        // Resolved once and used twice: its target latency is reported as a LatencyEvent, and it
        // decides the boolean passed to createManagedMediaSource, which is true when no target
        // latency is set.
        SourceLiveConfig liveConfig = LiveConfigResolver.resolve(source.getConfig().getLiveConfig(), this.playerConfig.getLiveConfig());
        SourceType type = source.getConfig().getType();
        xa6 mediaSourceFactory;
        switch (type) {
            case Dash:
                mediaSourceFactory = this.mediaSourceFactories.createDashMediaSourceFactory(dataSourceFactories);
                break;
            case Hls:
                mediaSourceFactory = this.mediaSourceFactories.createHlsMediaSourceFactory(dataSourceFactories);
                break;
            case Smooth:
                mediaSourceFactory = this.mediaSourceFactories.createSmoothStreamingMediaSourceFactory(dataSourceFactories);
                break;
            case Progressive:
                if (tj9.F0(source.getConfig().getUrl(), "rtp://", false)) {
                    mediaSourceFactory = RtpSourceFactories.createRtpMediaSourceFactory();
                    break;
                }
                mediaSourceFactory = this.mediaSourceFactories.createProgressiveMediaSourceFactory(dataSourceFactories, this.playerConfig);
                break;
            default:
                // Any type not listed runs w23.g() and then yields null instead of a media source.
                w23.g();
                return null;
        }
        // These four settings go on the factory before createMediaSource, since a Media3 factory
        // applies its settings only to sources it creates afterwards.
        mediaSourceFactory.experimentalParseSubtitlesDuringExtraction(this.playerConfig.getTweaksConfig().getParseSubtitlesDuringExtraction());
        mediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider);
        mediaSourceFactory.setSubtitleParserFactory(this.subtitleParserFactory);
        mediaSourceFactory.setLoadErrorHandlingPolicy(this.loadErrorPolicy);
        db6 mediaSource = mediaSourceFactory.createMediaSource(RtpSourceFactories.toMediaItem(source, this.playerConfig));
        this.eventTracker.track(new InternalEvent.LatencyEvent(this.sourceId, liveConfig.getTargetLatency()));
        // Both listeners are registered with the creator's handler, so DRM errors reach the
        // source's own emitter and load events reach the shared media event listener on that
        // handler's thread.
        mediaSource.addDrmEventListener(this.handler, new DrmErrorListener(source.getEventEmitter()));
        mediaSource.addEventListener(this.handler, this.mediaEventListener);
        ManagedMediaSource managedMediaSource = RtpSourceFactories.createManagedMediaSource(mediaSource, this.mediaSourceCallbacks, source.getConfig().getOptions(), liveConfig.getTargetLatency() == null);
        // Side-loaded subtitles use the data loader, not the manifest one, and the same parser
        // factory, extraction flag and error policy as the main source; with
        // SubtitleSourceProvider, unsupported and non-text tracks are left out.
        Iterable subtitleSources = this.trackListProvider.createTracks(source.getConfig().getSubtitleTracks(), dataSourceFactories.getDataDataSourceFactory(), this.subtitleParserFactory, this.playerConfig.getTweaksConfig().getParseSubtitlesDuringExtraction(), this.loadErrorPolicy);
        MediaSourceCallbacks mediaSourceCallbacks = this.mediaSourceCallbacks;
        // Going by the casts, each g77 holds a y04 format in h and a media source in i; the
        // formats go to onStreamKeysReceived before the sources are merged, and both lists keep
        // the track order.
        ArrayList arrayList = new ArrayList(lm1.p0(subtitleSources, 10));
        for (g77 subtitleSource : (Iterable<g77>) subtitleSources) {
            arrayList.add((y04) subtitleSource.h);
        }
        mediaSourceCallbacks.onStreamKeysReceived(arrayList);
        ArrayList arrayList2 = new ArrayList(lm1.p0(subtitleSources, 10));
        for (g77 subtitleSource : (Iterable<g77>) subtitleSources) {
            arrayList2.add((db6) subtitleSource.i);
        }
        // The main managed source and all subtitle sources are merged into the returned db6; with
        // no subtitles the list is empty.
        return RtpSourceFactories.wrapWithSources(managedMediaSource, arrayList2);
    }
}
