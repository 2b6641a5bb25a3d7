/*
 * Turns side-loaded subtitle tracks into subtitle media sources paired with their formats.
 * createTracks keeps only text tracks with a non-empty URL whose mapped format passes both the
 * text renderer support check and the parser factory, and builds either a progressive source that
 * parses during extraction or a single-sample source. Tracks failing the format checks raise an
 * UnsupportedCodecOrFormat warning with their URL, while non-text and URL-less tracks are skipped
 * silently; the output keeps input order and is empty for an empty list.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.TrackType;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.deficiency.EventEmitter2;
import com.bitmovin.player.core.exoplayer.Player2;
import com.bitmovin.player.core.exoplayer.PlayerLoadErrorPolicy;

import java.util.ArrayList;
import java.util.List;

import unnamed.ar0;
import unnamed.em9;
import unnamed.g77;
import unnamed.m66;
import unnamed.n66;
import unnamed.qc2;
import unnamed.y04;

public final class SubtitleSourceProvider implements TrackListProvider {

    private final EventEmitter2 warningEmitter;

    private final Player2 formatSupport;

    private final ProgressiveSourceFactory sourceFactoryProvider;

    public SubtitleSourceProvider(EventEmitter2 warningEmitter, Player2 formatSupport, ProgressiveSourceFactory sourceFactoryProvider) {
        this.warningEmitter = warningEmitter;
        this.formatSupport = formatSupport;
        this.sourceFactoryProvider = sourceFactoryProvider;
    }

    @Override
    public List createTracks(List tracks, qc2 dataSourceFactory, em9 subtitleParserFactory, boolean parseSubtitlesDuringExtraction, PlayerLoadErrorPolicy loadErrorPolicy) {
        ar0 mediaSource;
        ArrayList arrayList = new ArrayList();
        for (SubtitleTrack subtitleTrack : (List<SubtitleTrack>) tracks) {
            g77 subtitleSource = null;
            if (subtitleTrack.getType() == TrackType.Text) {
                String url = subtitleTrack.getUrl();
                // An empty URL is treated like null, so such a track is dropped without a warning.
                if (url == null || url.length() == 0) {
                    url = null;
                }
                if (url != null) {
                    m66 subtitleConfiguration = SubtitleTrackMapper.toSubtitleConfiguration(subtitleTrack);
                    // A null subtitle configuration yields a null format, which takes the warning
                    // branch below.
                    y04 format = subtitleConfiguration != null ? SubtitleTrackMapper.toFormat(subtitleConfiguration) : null;
                    if (format != null && SubtitleTrackMapper.hasTextRendererSupport(this.formatSupport, format) && subtitleParserFactory.supportsFormat(format)) {
                        // The flag picks the loader: parsing during extraction builds a
                        // progressive source from the configuration's URI, otherwise a
                        // single-sample source is built from the whole configuration; both use the
                        // data factory and the given error policy.
                        if (parseSubtitlesDuringExtraction) {
                            mediaSource = this.sourceFactoryProvider.createProgressiveFactory(dataSourceFactory, format, subtitleParserFactory).setLoadErrorHandlingPolicy(loadErrorPolicy).createMediaSource(n66.d(subtitleConfiguration.a.toString()));
                        } else {
                            mediaSource = this.sourceFactoryProvider.createSingleSampleFactory(dataSourceFactory).setLoadErrorHandlingPolicy(loadErrorPolicy).createMediaSource(subtitleConfiguration, -9223372036854775807L);
                        }
                        subtitleSource = new g77(format, mediaSource);
                    } else {
                        this.warningEmitter.emitWarning(SourceWarningCode.UnsupportedCodecOrFormat, subtitleTrack.getUrl());
                    }
                }
            }
            if (subtitleSource != null) {
                arrayList.add(subtitleSource);
            }
        }
        return arrayList;
    }
}
