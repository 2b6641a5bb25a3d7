/*
 * HLS media source that carries three extra flags, chunkless preparation, forced playlist fetch
 * and session keys, next to the settings BaseMediaSource already holds. Its nested Factory
 * collects the flags through setters, builds the extractor factory, playlist parser factory and
 * tracker for a media item and constructs the source; createPeriod then hands the base settings
 * and the three flags to an HlsMediaPeriodFactory for each period. The setters must run before
 * createMediaSource, since the flags are read only when a source is built.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.media3.exoplayer.hls.HlsMediaSource$Factory;

import java.util.Collection;
import java.util.Objects;

import unnamed.Allocator;
import unnamed.BaseMediaSource;
import unnamed.CompositeSequenceableLoaderFactory;
import unnamed.DataSourceFactory;
import unnamed.DefaultHlsExtractorFactory;
import unnamed.DrmEventDispatcher;
import unnamed.DrmSessionManager;
import unnamed.EventDispatcher;
import unnamed.ExtractorsFactory;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.LocalConfiguration;
import unnamed.MediaItem;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaTransferListener;
import unnamed.PlaylistParserFactory;
import unnamed.PlaylistTracker;
import unnamed.SubtitleParserFactory;
import unnamed.TaggedHolder;
import unnamed.TimelineBase;

public final class HlsMediaSource extends BaseMediaSource {

    /**
     * Set once in the constructor and forwarded unchanged to each period in createPeriod.
     */
    private final boolean chunklessPreparationEnabled;
    private final boolean forcePlaylistFetch;
    private final boolean sessionKeysEnabled;

    /**
     * The last three booleans are kept apart from the inherited allowChunklessPreparation and
     * useSessionKeys; createPeriod forwards both sets.
     */
    public HlsMediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, MediaTransferListener mediaTransferListener, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, PlaylistTracker playlistTracker, long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, long timestampAdjusterInitializationTimeoutMs, boolean chunklessPreparationEnabled, boolean forcePlaylistFetch, boolean sessionKeysEnabled) {
        super(
                mediaItem,
                dataSourceFactory,
                extractorsFactory,
                compositeSequenceableLoaderFactory,
                drmSessionManager,
                loadErrorHandlingPolicy,
                playlistTracker,
                elapsedRealTimeOffsetMs,
                allowChunklessPreparation,
                metadataType,
                useSessionKeys,
                timestampAdjusterInitializationTimeoutMs
        );
        this.chunklessPreparationEnabled = chunklessPreparationEnabled;
        this.forcePlaylistFetch = forcePlaylistFetch;
        this.sessionKeysEnabled = sessionKeysEnabled;
    }

    @Override
    public TimelineBase getInitialTimeline() {
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs) {
        // A new pair of event dispatchers is built for this mediaPeriodId on every call. Each
        // requireNonNull throws NullPointerException when the wrapped base value is null, so a
        // missing dependency fails here rather than inside the period.
        EventDispatcher eventDispatcher = createEventDispatcher(mediaPeriodId);
        DrmEventDispatcher drmEventDispatcher = createDrmEventDispatcher(mediaPeriodId);
        return new HlsMediaPeriodFactory(
                Objects.requireNonNull(extractorFactory),
                Objects.requireNonNull(playlistTracker),
                Objects.requireNonNull(dataSourceFactory),
                mediaTransferListener,
                null,
                Objects.requireNonNull(drmSessionManager),
                drmEventDispatcher,
                Objects.requireNonNull(loadErrorHandlingPolicy),
                eventDispatcher,
                allocator,
                Objects.requireNonNull(compositeSequenceableLoaderFactory),
                allowChunklessPreparation,
                metadataType,
                useSessionKeys,
                Objects.requireNonNull(getPlayerId()),
                timestampAdjusterInitializationTimeoutMs,
                chunklessPreparationEnabled,
                forcePlaylistFetch,
                sessionKeysEnabled
        );
    }


    public static final class Factory extends HlsMediaSource$Factory {

        /**
         * These two default to false until their setters are called; sessionKeys starts true, so
         * session keys stay on unless setSessionKeys(false) is called.
         */
        private boolean chunklessPreparation;
        private boolean forcePlaylistFetch;
        private boolean sessionKeys = true;


        public Factory(DataSourceFactory dataSourceFactory) {
            super(dataSourceFactory);
        }

        public final void setChunklessPreparation(boolean enabled) {
            this.chunklessPreparation = enabled;
        }

        public final void setForcePlaylistFetch(boolean enabled) {
            this.forcePlaylistFetch = enabled;
        }

        public final void setSessionKeys(boolean enabled) {
            this.sessionKeys = enabled;
        }

        @Override
        public BaseMediaSource createMediaSource(MediaItem mediaItem) {
            // localConfiguration must not be null, because streamKeys is read from it below and
            // would throw NullPointerException.
            LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            ExtractorsFactory extractorsFactory = Factory.this.extractorFactory;
            // A DefaultHlsExtractorFactory is created only when none is set and is stored back
            // into the field, so later calls reuse that same instance, including the subtitle
            // settings applied to it below.
            if (extractorsFactory == null) {
                extractorsFactory = new DefaultHlsExtractorFactory();
                extractorFactory = extractorsFactory;
            }
            PlaylistParserFactory playlistParserFactory = Factory.this.playlistParserFactory;
            SubtitleParserFactory subtitleParserFactory = Factory.this.subtitleParserFactoryOverride;
            if (subtitleParserFactory != null) {
                extractorsFactory.setSubtitleParserFactory(subtitleParserFactory);
            }
            // These calls mutate the extractor factory itself, which is the instance held in the
            // field and passed to every source this Factory builds.
            extractorsFactory.experimentalParseSubtitlesDuringExtraction(Factory.this.parseSubtitlesDuringExtraction);
            Collection streamKeys = localConfiguration.streamKeys;
            // With no stream keys the parser factory is passed on unwrapped.
            if (!streamKeys.isEmpty()) {
                // Wraps the parser factory together with the item's stream keys.
                playlistParserFactory = new TaggedHolder(13, playlistParserFactory, streamKeys);
            }
            return new HlsMediaSource(
                    mediaItem,
                    Objects.requireNonNull(hlsDataSourceFactory),
                    extractorsFactory,
                    Objects.requireNonNull(compositeSequenceableLoaderFactory),
                    null,
                    Objects.requireNonNull(drmSessionManagerProvider.get(mediaItem)),
                    Objects.requireNonNull(loadErrorHandlingPolicy),
                    Objects.requireNonNull(playlistTrackerFactory.createTracker(
                            hlsDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory)),
                    elapsedRealTimeOffsetMs,
                    allowChunklessPreparation,
                    metadataType,
                    useSessionKeys,
                    timestampAdjusterInitializationTimeoutMs,
                    chunklessPreparation,
                    forcePlaylistFetch,
                    sessionKeys);
        }
    }
}
