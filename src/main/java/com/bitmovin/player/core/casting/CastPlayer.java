/*
 * Drives a remote Google Cast receiver: audio and subtitle selection, seeking within or across
 * queued sources, time shifting on live streams, and playback speed. The public setters post task
 * objects to the main thread through the handler. The private static methods that talk to the
 * session check for the main thread, look up a connected cast session that has a media client, and
 * return silently when there is none. Event subscription calls are forwarded to the
 * CastPlaybackController, which also supplies playback status. dispose releases that controller
 * and sets the disposed flag.
 */
package com.bitmovin.player.core.casting;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventBus;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventListener2;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.playback.TimeShiftOffsets;
import com.bitmovin.player.core.source.TimeConverter;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActiveTracksRequest;
import unnamed.Checks2;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.Function1;
import unnamed.MediaClient;
import unnamed.PlaybackRateRequest;
import unnamed.PlaybackSpeedTask;
import unnamed.QueueJumpRequest;
import unnamed.RemoteCastContext;
import unnamed.RemoteCastSession;
import unnamed.RemoteMediaStatus;
import unnamed.SeekOptions;
import unnamed.SeekToSourceTask;
import unnamed.StringPrefixUtils;
import unnamed.TimeShiftTask;
import unnamed.TrackSelectionTask;
import unnamed.TrackSelector;
import unnamed.TypeReference;

public final class CastPlayer implements RemotePlayer, EventBus {
    private final RemoteCastContext session;
    private final Handler handler;
    private final EventEmitter2 playerEvents;
    private final SourceProvider sourceMapper;
    private final CastPlaybackController playbackController;
    private final QueueIndexResolver itemIndexResolver;
    /**
     * Set by dispose and never cleared. Once it is true, setAudio, setSubtitle, timeShift and
     * setPlaybackSpeed return early.
     */
    private boolean disposed;

    public CastPlayer(RemoteCastContext session, Handler handler, EventEmitter2 playerEvents, SourceProvider sourceMapper, CastPlaybackController playbackController, QueueIndexResolver itemIndexResolver) {
        this.session = session;
        this.handler = handler;
        this.playerEvents = playerEvents;
        this.sourceMapper = sourceMapper;
        this.playbackController = playbackController;
        this.itemIndexResolver = itemIndexResolver;
    }

    /**
     * Replaces the active tracks of one kind. getTracks picks the tracks of that kind from the
     * media status, the values gathered from them are removed from the current active IDs, and the
     * parsed id is appended. For example, active [1, 2, 5], gathered [2, 3] and id "4" send [1, 5,
     * 4]. A null or non-numeric id adds nothing, which leaves that kind with no active track.
     */
    private static final void applyTrackSelectionInternal(CastPlayer castPlayer, Function1 getTracks, String id) {
        MediaClient castClient;
        RemoteCastContext session = castPlayer.session;
        Checks2.checkMainThread();
        RemoteCastSession currentSession = session.sessionManager.currentCastSession();
        RemoteCastSession connectedSession = null;
        if (currentSession != null) {
            if (!currentSession.isConnected()) {
                currentSession = null;
            }
            if (currentSession != null) {
                Checks2.checkMainThread();
                if (currentSession.mediaClient != null) {
                    connectedSession = currentSession;
                }
            }
        }
        // A session counts only when it is connected and has a media client; otherwise the call
        // ends without effect. The other session methods below use the same lookup.
        if (connectedSession == null || (castClient = connectedSession.mediaClient) == null) {
            return;
        }
        Iterable tracks = (Iterable) getTracks.invoke(castClient.getMediaStatus());
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(tracks, 10));
        Iterator it = tracks.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(((MediaTrack) it.next()).h));
        }
        // Keep the active tracks of other types and add the newly selected one.
        RemoteMediaStatus status = castClient.getMediaStatus();
        long[] activeTrackIds;
        ArrayList selectedTrackIds;
        // With no status or no active IDs, the list starts empty, so only the new id, if any, is
        // sent.
        if (status != null && (activeTrackIds = status.activeTrackIds) != null) {
            ArrayList remainingTrackIds = new ArrayList();
            for (long j : activeTrackIds) {
                if (!arrayList.contains(Long.valueOf(j))) {
                    remainingTrackIds.add(Long.valueOf(j));
                }
            }
            selectedTrackIds = new ArrayList(remainingTrackIds);
        } else {
            selectedTrackIds = new ArrayList();
        }
        if (id != null) {
            Long parsedId = StringPrefixUtils.toLongOrNull(id);
            if (parsedId != null) {
                selectedTrackIds.add(Long.valueOf(parsedId.longValue()));
            }
        }
        long[] array = CollectionUtils.toLongArray(selectedTrackIds);
        Checks2.checkMainThread();
        // Without a connection, a failed result is created and dropped, and the selection is lost
        // without notice.
        if (!castClient.hasConnection()) {
            MediaClient.failedResult();
            return;
        }
        MediaClient.enqueue(new ActiveTracksRequest(castClient, array, 3));
    }

    /**
     * Seeks to positionMs in the given source. The active source gets a plain seek. Any other
     * source needs its queue index from itemIndexResolver and a queue jump to that item.
     */
    private static final void seekToSourceInternal(CastPlayer castPlayer, Source source, long positionMs) {
        MediaClient castClient;
        RemoteCastContext session = castPlayer.session;
        Checks2.checkMainThread();
        RemoteCastSession currentSession = session.sessionManager.currentCastSession();
        RemoteCastSession connectedSession = null;
        if (currentSession != null) {
            if (!currentSession.isConnected()) {
                currentSession = null;
            }
            if (currentSession != null) {
                Checks2.checkMainThread();
                if (currentSession.mediaClient != null) {
                    connectedSession = currentSession;
                }
            }
        }
        if (connectedSession == null || (castClient = connectedSession.mediaClient) == null) {
            return;
        }
        if (castPlayer.sourceMapper.getActiveSource() != source) {
            Integer indexOfTrack = castPlayer.itemIndexResolver.indexOf(source);
            if (indexOfTrack == null) {
                // A source missing from the receiver queue can't be reached, so a
                // CastSourceMappingFailed warning is emitted instead of a seek.
                castPlayer.warnSeekUnavailable();
                return;
            }
            int intValue = indexOfTrack.intValue();
            // The play state is captured before the jump so that SeekResultCallback can restore
            // play or pause on the new item. Without a connection, the callback is given a failed
            // result instead.
            boolean isPlaying = castPlayer.playbackController.getPlaybackStatus().isPlayingOrBuffering();
            JSONObject customData = new JSONObject();
            Checks2.checkMainThread();
            BasePendingResult result;
            if (castClient.hasConnection()) {
                QueueJumpRequest queueJumpRequest = new QueueJumpRequest(castClient, intValue, positionMs, customData);
                MediaClient.enqueue(queueJumpRequest);
                result = queueJumpRequest;
            } else {
                result = MediaClient.failedResult();
            }
            result.f(new SeekResultCallback(isPlaying, castClient));
            return;
        }
        castClient.seek(new SeekOptions(positionMs, false));
    }

    private static final void seekByOffsetInternal(CastPlayer castPlayer, double offset) {
        MediaClient castClient;
        RemoteCastContext session = castPlayer.session;
        Checks2.checkMainThread();
        RemoteCastSession currentSession = session.sessionManager.currentCastSession();
        RemoteCastSession connectedSession = null;
        if (currentSession != null) {
            if (!currentSession.isConnected()) {
                currentSession = null;
            }
            if (currentSession != null) {
                Checks2.checkMainThread();
                if (currentSession.mediaClient != null) {
                    connectedSession = currentSession;
                }
            }
        }
        if (connectedSession == null || (castClient = connectedSession.mediaClient) == null) {
            return;
        }
        // Relative seek from the receiver's current stream position. offset is in seconds and is
        // converted to milliseconds before it is added. The second SeekOptions argument is true
        // only for a zero offset.
        long seekPositionMs = castClient.getStreamPosition() + TimeConverter.secondsToMillis(offset);
        castClient.seek(new SeekOptions(seekPositionMs, offset == 0.0d));
    }

    private static final void setPlaybackSpeedOnSession(CastPlayer castPlayer, float rate) {
        MediaClient castClient;
        RemoteCastContext session = castPlayer.session;
        Checks2.checkMainThread();
        RemoteCastSession currentSession = session.sessionManager.currentCastSession();
        RemoteCastSession connectedSession = null;
        if (currentSession != null) {
            if (!currentSession.isConnected()) {
                currentSession = null;
            }
            if (currentSession != null) {
                Checks2.checkMainThread();
                if (currentSession.mediaClient != null) {
                    connectedSession = currentSession;
                }
            }
        }
        if (connectedSession == null || (castClient = connectedSession.mediaClient) == null) {
            return;
        }
        // The rate is widened to double for the rate request. With no connection, a failed result
        // is created and the speed change is dropped.
        double d = rate;
        Checks2.checkMainThread();
        if (!castClient.hasConnection()) {
            MediaClient.failedResult();
        } else {
            MediaClient.enqueue(new PlaybackRateRequest(castClient, d));
        }
    }

    private static final List toLongList(RemoteMediaStatus status) {
        return StatusTracks.mediaTracks(status);
    }

    /**
     * This and the other public static forwarders (mapTrackIds, applyTrackSelection, seekToSource,
     * seekByOffset, applyPlaybackSpeed) each just call the matching private static method.
     */
    public static List mediaTracks(RemoteMediaStatus status) {
        return toLongList(status);
    }

    @Override
    public void unsubscribe(EventListener2 listener) {
        this.playbackController.unsubscribe(listener);
    }

    public static void applyPlaybackSpeed(CastPlayer castPlayer, float rate) {
        setPlaybackSpeedOnSession(castPlayer, rate);
    }

    @Override
    public void addHandler(TypeReference eventType, Function1 handler) {
        this.playbackController.addHandler(eventType, handler);
    }

    private static final List toTrackIds(RemoteMediaStatus status) {
        return StatusTracks.mappedTracks(status);
    }

    @Override
    public void subscribe(Class eventClass, EventListener2 listener) {
        this.playbackController.subscribe(eventClass, listener);
    }

    @Override
    public void removeHandler(Function1 handler) {
        this.playbackController.removeHandler(handler);
    }

    @Override
    public void setAudio(String id) {
        if (this.disposed) {
            return;
        }
        selectTrack(id, new TrackSelector(1));
    }

    public static void applyTrackSelection(CastPlayer castPlayer, Function1 getTracks, String id) {
        applyTrackSelectionInternal(castPlayer, getTracks, id);
    }

    public static void seekToSource(CastPlayer castPlayer, Source source, long positionMs) {
        seekToSourceInternal(castPlayer, source, positionMs);
    }

    @Override
    public void setSubtitle(String id) {
        if (this.disposed) {
            return;
        }
        selectTrack(id, new TrackSelector(3));
    }

    /**
     * setAudio and setSubtitle both end here with their TrackSelector. The task is posted through
     * runOnMainThread with the handler, because the session code checks for the main thread.
     */
    private final void selectTrack(String id, Function1 getTracks) {
        ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new TrackSelectionTask(this, getTracks, id, 0));
    }

    public static void seekByOffset(CastPlayer castPlayer, double offset) {
        seekByOffsetInternal(castPlayer, offset);
    }

    @Override
    public void timeShift(double offset) {
        // Time shift applies only to live streams. For any other status, or after dispose, the
        // call is ignored.
        if (this.disposed || !this.playbackController.getPlaybackStatus().isLive()) {
            return;
        }
        // Positive offsets go through TimeShiftOffsets.normalize first. Zero and negative offsets
        // are passed on unchanged.
        double shiftedOffset = offset > 0.0d ? TimeShiftOffsets.normalize(offset) : offset;
        ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new TimeShiftTask(this, shiftedOffset, 1));
    }

    public static List mapTrackIds(RemoteMediaStatus status) {
        return toTrackIds(status);
    }

    @Override
    public void setPlaybackSpeed(float rate) {
        if (this.disposed) {
            return;
        }
        ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new PlaybackSpeedTask(this, rate, 0));
    }

    @Override
    public void seekToSourceAt(Source source, double time) {
        // Negative times are clamped to zero, so -3.5 seconds seeks to the start of the source.
        // The task receives the time in milliseconds.
        long time2 = TimeConverter.secondsToMillis(time < 0.0d ? 0.0d : time);
        ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new SeekToSourceTask(this, source, time2, 3));
    }

    @Override
    public void dispose() {
        // Releases the controller that holds every forwarded subscription, then sets the flag that
        // stops later track, speed and time-shift calls.
        this.playbackController.release();
        this.disposed = true;
    }

    private final void warnSeekUnavailable() {
        this.playerEvents.emit(new PlayerEvent.Warning(PlayerWarningCode.CastSourceMappingFailed, "Seeking on the remote player is not possible, as the playlist state is inconsistent"));
    }
}
