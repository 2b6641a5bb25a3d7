/*
 * Turns player and media-source callbacks into analytics events. Each callback builds an
 * event-time snapshot, then sendEvent records it under an integer flag and hands a dispatch object
 * to the listener registry. Snapshots come from getEventTime or getEventTimeForWindow, which pick
 * a timeline and window for a period id, and then from generateEventTime, which adds the player's
 * current timeline, window, position and buffered duration. The PeriodTracker holds the queue, the
 * current, playing and reading periods and the per-period timelines; the discontinuity and
 * repeat-mode callbacks refresh the current period from it. setPlayer must run before any callback
 * that emits an event, because every snapshot path null-checks the player.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

public final class PlayerAnalyticsCollector implements PlayerListener, MediaSourceEventCallback, PlaybackEventSink {
    /**
     * Period bookkeeping shared with the tracker logic. The constructor seeds it with an empty
     * queue, an empty timeline map and the shared scratch period, and the snapshot methods read
     * its current and reading periods.
     */
    public final PeriodTracker state;
    /**
     * Replaced in setPlayer by a registry bound to the player's looper; until then it runs on the
     * constructing thread's looper.
     */
    public ListenerRegistry listeners;
    public final TimeSource clock;
    /**
     * Scratch period reused by getEventTime to look up a period's window index, and also handed to
     * the tracker.
     */
    public final TimelinePeriod periodQueue;
    /**
     * Scratch window reused by generateEventTime to read a window's default position.
     */
    public final TimelineWindow windowPool;

    public FilterState player;
    public ClockHandler handler;
    /**
     * Cleared when a discontinuity arrives with reason 1.
     */
    public boolean pendingDiscontinuity;
    /**
     * Holds the latest snapshot sent under each event flag. Every sendEvent overwrites the entry
     * for its flag.
     */
    public final SparseArray eventTimesById;

    public PlayerAnalyticsCollector(TimeSource clock) {
        // Fails fast with a NullPointerException on a null clock.
        clock.getClass();
        this.clock = clock;
        String name = MediaUtil.DEVICE_INFO;
        // Looper.myLooper returns null on a thread without a looper, so the registry falls back to
        // the main looper.
        Looper looper = Looper.myLooper();
        this.listeners = new ListenerRegistry(looper == null ? Looper.getMainLooper() : looper, clock, new AnalyticsDispatch(0));

        this.periodQueue = new TimelinePeriod();
        windowPool = new TimelineWindow();

        PeriodTracker newState = new PeriodTracker();
        newState.period = periodQueue;
        ReadOnlyListCursor list = ReadOnlyList.EMPTY_CURSOR;
        newState.queue = ArrayReadOnlyList.EMPTY;
        newState.timelines = ReadOnlyMap.EMPTY;

        state = newState;
        eventTimesById = new SparseArray();
    }

    @Override
    public final void onEvents(PlaybackFailure failure) {
        PeriodId mediaPeriodId;
        EventTimeSnapshot eventTime;

        // Uses the time for the failure's own period when it carries one. A failure with no period
        // id, or a null failure (which fails the instanceof test), is stamped with the current
        // playing period instead.
        if (failure instanceof PlaybackFailure && (mediaPeriodId = failure.periodId) != null) {
            eventTime = getEventTime(mediaPeriodId);
        } else {
            eventTime = getPlaybackEventTime();
        }
        sendEvent(eventTime, 10, new EventPayload(eventTime, failure, 14));
    }

    @Override
    public final void onTimelineChanged(TimelineSource timeline, int reason) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 1, new StateEventDispatch(5));
    }

    @Override
    public final void onMediaItemChanged(MediaItemInfo mediaItem) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 12, new PlayerEventDispatch(19));
    }

    @Override
    public final void onPlaylistMetadataChanged(PlaylistInfo playlistMetadata) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 13, new StateEventDispatch(3));
    }

    @Override
    public final void onPositionDiscontinuity(PlayerPosition oldPosition, PlayerPosition newPosition, int reason) {
        // Reason 1 clears the pending flag before the current period is resolved again.
        if (reason == 1) {
            pendingDiscontinuity = false;
        }

        FilterState player = this.player;
        player.getClass();
        PeriodTracker tracker = this.state;
        // Recomputes the current period from the player and the tracked queue before taking the
        // snapshot, so the event reports the period after the jump rather than the stale one.
        tracker.currentPeriod = PeriodTracker.resolveCurrentPeriod(player, (ReadOnlyList) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);

        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 11, new DiscontinuityEvent(eventTime, reason, oldPosition, newPosition));
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 3, new AnalyticsDispatch(25));
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 7, new PlayerEventDispatch(22));
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 4, new AnalyticsDispatch(1));
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        FilterState player = this.player;
        player.getClass();
        PeriodTracker tracker = this.state;
        // Refreshes both the current period and the tracker's timeline from the player before the
        // snapshot, so getPlaybackEventTime reads the updated state.
        tracker.currentPeriod = PeriodTracker.resolveCurrentPeriod(player, (ReadOnlyList) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);
        tracker.updateTimeline(((FeatureFlags) player).getTimeline());

        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 0, new StateEventDispatch(4));
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 6, new PlayerEventDispatch(24));
    }

    @Override
    public final void onPlaybackParametersChanged(TextStyleConfig playbackParameters) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 14, new AnalyticsDispatch(15));
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 5, new PlayerEventDispatch(27));
    }

    @Override
    public final void onAvailableCommandsChanged(PlaybackFailure availableCommands) {
        PeriodId mediaPeriodId;
        EventTimeSnapshot eventTime;

        if (availableCommands instanceof PlaybackFailure && (mediaPeriodId = availableCommands.periodId) != null) {
            eventTime = getEventTime(mediaPeriodId);
        } else {
            eventTime = getPlaybackEventTime();
        }
        sendEvent(eventTime, 10, new PlayerEventDispatch(26));
    }

    @Override
    public final void onPlayerError(PlayerErrorInfo error) {
        // Stamped with the reading period rather than the current one. The audio session, surface
        // size and skip-silence callbacks do the same.
        EventTimeSnapshot eventTime = getAdEventTime();
        sendEvent(eventTime, 25, new PlayerErrorEvent(eventTime, error));
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, -1, new PlayerEventDispatch(20));
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        EventTimeSnapshot eventTime = getAdEventTime();
        sendEvent(eventTime, 21, new AnalyticsDispatch(22));
    }

    @Override
    public final void onAudioAttributesChanged(ValueTransformConfig audioAttributes) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 27, new AnalyticsDispatch(7));
    }

    @Override
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 2, new PlayerEventDispatch(29));
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        EventTimeSnapshot eventTime = getAdEventTime();
        sendEvent(eventTime, 24, new AnalyticsDispatch(8));
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onMediaMetadataChanged(MetadataInfo mediaMetadata) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 19, new AnalyticsDispatch(29));
    }

    @Override
    public final void onTracksChanged(TrackInfo tracks) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(SelectionParameters parameters) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 28, new PlayerEventDispatch(21));
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        EventTimeSnapshot eventTime = getAdEventTime();
        sendEvent(eventTime, 23, new StateEventDispatch(0));
    }

    @Override
    public final void onDeviceVolumeChanged(int volume) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 8, new AnalyticsDispatch(3));
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 9, new AnalyticsDispatch(28));
    }

    @Override
    public final void onCues(List list) {
        EventTimeSnapshot eventTime = getPlaybackEventTime();
        sendEvent(eventTime, 27, new CuesEvent(eventTime, list));
    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, int bufferedTrackType) {
        // Load callbacks carry their own window index and period id, so their time comes from
        // getEventTimeForWindow rather than from the tracked current period.
        EventTimeSnapshot eventTime = getEventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1000, new AnalyticsDispatch(9));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        EventTimeSnapshot eventTime = getEventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1001, new AnalyticsDispatch(19));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        EventTimeSnapshot eventTime = getEventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1002, new AnalyticsDispatch(17));
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
        EventTimeSnapshot eventTime = getEventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1003, new EventPayload(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData) {
        EventTimeSnapshot eventTime = getEventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1004, new WaiterNode2(11, eventTime, mediaLoadData));
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData) {
        EventTimeSnapshot eventTime = getEventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1005, new AnalyticsDispatch(26));
    }

    /**
     * Snapshot for the tracker's current period. A null period falls back to the player's current
     * window.
     */
    public final EventTimeSnapshot getPlaybackEventTime() {
        return getEventTime((PeriodId) state.currentPeriod);
    }

    /**
     * Snapshot for the tracker's reading period, with the same null fallback as
     * getPlaybackEventTime.
     */
    public final EventTimeSnapshot getAdEventTime() {
        return getEventTime((PeriodId) state.readingPeriod);
    }

    /**
     * Uses the tracked timeline only when the id is non-null and the tracker has a timeline for
     * it. In that case the window index comes from looking up the period's uid in that timeline,
     * using the shared scratch period.
     */
    public final EventTimeSnapshot getEventTime(PeriodId mediaPeriodId) {
        player.getClass();

        ValueState periodState;
        if (mediaPeriodId == null) {
            periodState = null;
        } else {
            periodState = (ValueState) ((ReadOnlyMap) state.timelines).get(mediaPeriodId);
        }

        if (mediaPeriodId != null && periodState != null) {
            return generateEventTime(periodState, periodState.getPeriodByUid(mediaPeriodId.periodUid, periodQueue).windowIndex, mediaPeriodId);
        }

        // With no tracked timeline, including a null id, the player's current window is used and
        // the period id is dropped.
        int windowIndex = ((FeatureFlags) player).getWindowIndex();
        ValueState timeline = ((FeatureFlags) player).getTimeline();
        // An out-of-range window gives the empty timeline, e.g. index 3 against a 2-window
        // timeline yields EMPTY with index 3.
        return generateEventTime(windowIndex >= timeline.getWindowCount() ? ValueState.EMPTY : timeline, windowIndex, null);
    }

    /**
     * Three cases. A null id uses the player's timeline, or EMPTY when windowIndex is past its
     * end. A tracked id delegates to getEventTime, which ignores windowIndex. An untracked id
     * pairs EMPTY with the given index and id.
     */
    public final EventTimeSnapshot getEventTimeForWindow(int windowIndex, PeriodId mediaPeriodId) {
        player.getClass();
        ValueState periodTimeline;
        if (mediaPeriodId == null) {
            ValueState timeline = ((FeatureFlags) player).getTimeline();
            if (windowIndex >= timeline.getWindowCount()) {
                timeline = ValueState.EMPTY;
            }
            return generateEventTime(timeline, windowIndex, null);
        } else {
            periodTimeline = (ValueState) ((ReadOnlyMap) state.timelines).get(mediaPeriodId);
            if (periodTimeline != null) {
                return getEventTime(mediaPeriodId);
            } else {
                return generateEventTime(ValueState.EMPTY, windowIndex, mediaPeriodId);
            }
        }
    }

    /**
     * Builds the snapshot from the elapsed realtime, the event's timeline, window, period and
     * position, plus the player's current timeline, window, current period, position and buffered
     * duration in milliseconds.
     */
    public final EventTimeSnapshot generateEventTime(ValueState timeline, int windowIndex, PeriodId mediaPeriodId) {
        PeriodId eventMediaPeriodId;

        // An empty timeline cannot contain the period, so the id is dropped. For example, the
        // untracked-id case in getEventTimeForWindow ends up with no period here.
        if (timeline.isEmpty()) {
            eventMediaPeriodId = null;
        } else {
            eventMediaPeriodId = mediaPeriodId;
        }

        clock.getClass();
        long realtimeMs = SystemClock.elapsedRealtime();
        boolean isInCurrentTimeline;
        boolean isInTimeline;
        long eventPlaybackPositionMs;

        // The event counts as at the playing position only when both its timeline and its window
        // equal the player's.
        isInCurrentTimeline = timeline.equals(((FeatureFlags) player).getTimeline())
                && windowIndex == ((FeatureFlags) player).getWindowIndex();
        eventPlaybackPositionMs = 0L;

        // For an ad period, a position is reported only if the player is on that exact ad group
        // and ad index; otherwise the position stays 0.
        if (eventMediaPeriodId != null && eventMediaPeriodId.isAd()) {
            isInTimeline = isInCurrentTimeline
                    && ((FeatureFlags) player).getAdGroupIndex() == eventMediaPeriodId.adGroupIndex
                    && ((FeatureFlags) player).getAdIndexInGroup() == eventMediaPeriodId.adIndexInGroup;
            if (isInTimeline) {
                eventPlaybackPositionMs = ((FeatureFlags) player).getCurrentPositionMs();
            }
        } else if (isInCurrentTimeline) {
            ((FeatureFlags) player).verifyThread();
            // A content period in the player's current window takes the player's content position
            // from its playback info.
            eventPlaybackPositionMs = ((FeatureFlags) player).contentPositionMsOf(((FeatureFlags) player).playbackInfo);
        } else if (!timeline.isEmpty()) {
            // Another window of a non-empty timeline reports that window's default position,
            // passed through MediaUtil.toMillis. An empty timeline leaves the position at 0.
            eventPlaybackPositionMs = MediaUtil.toMillis(timeline.getWindow(windowIndex, windowPool, 0L).defaultPositionUs);
        }

        ((FeatureFlags) player).verifyThread();
        return new EventTimeSnapshot(
                realtimeMs,
                timeline,
                windowIndex,
                eventMediaPeriodId,
                eventPlaybackPositionMs,
                ((FeatureFlags) player).getTimeline(),
                ((FeatureFlags) player).getWindowIndex(),
                (PeriodId) state.currentPeriod,
                ((FeatureFlags) player).getCurrentPositionMs(),
                MediaUtil.toMillis(((FeatureFlags) player).playbackInfo.bufferedDurationUs));
    }

    /**
     * Stores the snapshot under its flag, replacing any earlier one with the same flag, and then
     * asks the registry to deliver the invoker for that flag.
     */
    public final void sendEvent(EventTimeSnapshot eventTime, int eventFlag, ListenerEvent eventInvoker) {
        eventTimesById.put(eventFlag, eventTime);
        ListenerRegistry listeners = this.listeners;
        listeners.sendEvent(eventFlag, eventInvoker);
    }

    public final void setPlayer(FeatureFlags player, Looper looper) {
        // Allowed only when no player is set yet or the tracked queue is empty; otherwise
        // checkState fails.
        Checks.checkState(this.player == null || ((ReadOnlyList) state.queue).isEmpty());

        player.getClass();
        this.player = player;
        // The handler is created by the clock on the given looper.
        handler = clock.createHandler(looper, null);

        // Rebuilds the registry on the new looper. It keeps the existing listener entries, clock
        // and threading mode, and uses a callback bound to this collector and the player.
        ListenerRegistry oldListeners = this.listeners;
        WaiterNode2 callback = new WaiterNode2(7, this, player);
        TimeSource oldClock = oldListeners.clock;
        this.listeners = new ListenerRegistry(oldListeners.listenerEntries, looper, oldClock, callback, oldListeners.strictThreading);
    }
}
