package com.bitmovin.player.core.recovery;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.recovery.RetryPlaybackAction;
import com.bitmovin.player.api.recovery.RetryPlaybackConfig;
import com.bitmovin.player.api.recovery.RetryPlaybackContext;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.exoplayer.TimelineUtils;
import com.bitmovin.player.core.media.MediaTrackRoles;
import com.bitmovin.player.core.source2.SourceType2;
import com.bitmovin.player.core.source2.SourceTypeMatcher;
import com.bitmovin.player.core.source2.TrackGroupKey;
import com.bitmovin.player.core.playback.Source2;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.playback.ErrorEventMapper;
import com.bitmovin.player.core.control.PlayerStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ag3;
import unnamed.bg3;
import unnamed.cg3;
import unnamed.f06;
import unnamed.f68;
import unnamed.g77;
import unnamed.re8;
import unnamed.t15;
import unnamed.w23;
import unnamed.xf3;
import unnamed.y04;
import unnamed.y6a;
import unnamed.za6;
import unnamed.zf3;

/**
 * Asks the retry callback from the tweaks config what to do about a playback error, and turns the
 * answer into a resolution.
 */
public final class RetryPlaybackResolver implements Resolver, Disposable {
    private final PlayerConfig config;
    private final ErrorEventMapper errorMapper;
    private final ResolverHandle resolverHandle;
    private final PlayerStore sourceRegistry;
    private final SourceProvider trackSourceProvider;

    public RetryPlaybackResolver(PlayerConfig config, PlayerStore sourceRegistry, ErrorEventMapper errorMapper, SourceProvider trackSourceProvider, ResolverHandle resolverHandle) {
        this.config = config;
        this.sourceRegistry = sourceRegistry;
        this.errorMapper = errorMapper;
        this.trackSourceProvider = trackSourceProvider;
        this.resolverHandle = resolverHandle;
        // Registers itself on construction, replacing any resolver the handle held before.
        resolverHandle.setResolver(this);
    }

    /**
     * Returns null when the error lacks a media period id or a format, or when the format fails
     * MediaTrackRoles.hasDuration.
     */
    private final Quality findQuality(com.bitmovin.player.core.control.MediaState mediaState, xf3 exception) {
        Object match;
        za6 mediaPeriodId = exception.o;
        if (mediaPeriodId == null) {
            return null;
        }
        y04 format = exception.m;
        if (format == null) {
            return null;
        }
        SourceType2 sourceType = SourceType2.Companion.of(mediaPeriodId.a);
        if (MediaTrackRoles.hasDuration(format)) {
            match = null;
            Iterator it = f06.I((Map) mediaState.getAudioTracks().getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    re8.f("Collection contains no element matching the predicate.");
                    break;
                }
                g77 entry = (g77) it.next();
                // The first group whose key matches the source type decides the result, even if
                // none of its entries matches.
                if (SourceTypeMatcher.matches((TrackGroupKey) entry.h, sourceType)) {
                    Iterator it2 = ((List) entry.i).iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        // The entries are cast to VideoQuality even though they come from the
                        // audio tracks map.
                        if (t15.h(((VideoQuality) next).getId(), format.a)) {
                            match = next;
                            break;
                        }
                    }
                    // Stays null when no entry id in the matched group passes t15.h against
                    // format.a.
                    return (Quality) match;
                }
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        // Clears the handle even if another resolver has replaced this one since.
        this.resolverHandle.setResolver(null);
    }

    @Override
    public cg3 getResolution(xf3 exoPlaybackException, xf3 reoccurringError, y6a timeline) {
        // A repeat of an error already seen, with the same code and format, is answered with zf3
        // without asking the callback again.
        if (reoccurringError != null && ErrorMatcher.matches(reoccurringError, exoPlaybackException.h, exoPlaybackException.m)) {
            return new zf3();
        }
        RetryPlaybackConfig retryPlaybackConfig = this.config.getTweaksConfig().getRetryPlaybackConfig();
        RetryPlaybackContext buildRetryContext = buildRetryContext(exoPlaybackException, timeline);
        // If the error cannot be mapped to an ErrorEvent there is no context, and the callback is
        // not called.
        if (buildRetryContext == null) {
            return new zf3();
        }
        RetryPlaybackAction onPlaybackError = retryPlaybackConfig.getRetryPlaybackCallback().onPlaybackError(buildRetryContext);
        // LimitBitrate becomes ag3 carrying the callback's max bitrate. SkipToNextSource becomes
        // bg3, and None becomes zf3.
        if (onPlaybackError instanceof RetryPlaybackAction.LimitBitrate) {
            return new ag3(((RetryPlaybackAction.LimitBitrate) onPlaybackError).getMaxBitrate());
        }
        if (onPlaybackError instanceof RetryPlaybackAction.SkipToNextSource) {
            return new bg3();
        }
        if (onPlaybackError instanceof RetryPlaybackAction.None) {
            return new zf3();
        }
        w23.g();
        return null;
    }

    /**
     * Only the ErrorEvent is required. Quality and source stay null when the source id cannot be
     * found from the timeline.
     */
    private final RetryPlaybackContext buildRetryContext(xf3 exception, y6a timeline) {
        String sourceId;
        ErrorEvent errorEvent = this.errorMapper.toErrorEvent(exception);
        Source2 source2 = null;
        if (errorEvent == null) {
            return null;
        }
        za6 mediaPeriodId = exception.o;
        if (mediaPeriodId != null) {
            sourceId = TimelineUtils.getSourceId(timeline, mediaPeriodId);
        } else {
            sourceId = null;
        }
        // The media state, and with it the quality, is only looked up when a source id was found.
        com.bitmovin.player.core.control.MediaState mediaState = sourceId != null ? (com.bitmovin.player.core.control.MediaState) this.sourceRegistry.getState(f68.a(com.bitmovin.player.core.control.MediaState.class), sourceId) : null;
        Quality findQuality = mediaState != null ? findQuality(mediaState, exception) : null;
        if (sourceId != null) {
            source2 = this.trackSourceProvider.getSource(sourceId);
        }
        return new RetryPlaybackContext(errorEvent, findQuality, source2);
    }
}
