/*
 * Turns player callbacks into media analytics events on a PlaybackTracker and logs each callback
 * under one tag. The constructor calls createTracker, which builds the tracker with context
 * entities and an initial player state, then registers it under sessionId in the media registry
 * reached through host. While tracker is null, every callback except onPlay does nothing; onPlay
 * first tries to create a tracker. onDestroy and onPlayoutEnded send a final state event, drop and
 * unregister the tracker and set released, after which both return at once until createTracker
 * succeeds again.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class MediaSessionTracker implements PlayerListener2 {
    /**
     * Null when host or its media registry is missing, and again after teardown until onPlay
     * recreates it.
     */
    public PlaybackTracker tracker;
    /**
     * May be null; then createTracker never produces a tracker and every event is dropped.
     */
    public final rk9 host;
    public final String mediaId;
    /**
     * Filled from the constructor's createdBy argument.
     */
    public final String msId;
    /**
     * Filled from publishedAt; sent only when non-empty.
     */
    public final String s4mKey;
    public final PlayerWrapper playerWrapper;
    /**
     * Falls back to mediaId when no session id is given; it is the key under which the tracker is
     * registered and later removed.
     */
    public final String sessionId;
    /**
     * Guards teardown so it runs once per created tracker; only a successful createTracker sets it
     * back to false.
     */
    public boolean released = false;

    /**
     * Assembles the contexts and an initial state, then creates and registers a tracker only if
     * host and its media registry both exist; otherwise tracker becomes null and nothing is sent.
     */
    public final void createTracker() {
        Log.i("SnowplowSessionTracker", "media tracker created");
        Map map = MapFactory.newMutableMap(new QueryParam[]{new QueryParam("mediaId", this.mediaId), new QueryParam("msId", this.msId)});
        // A null or empty s4mKey is left out of the element context entirely rather than sent as
        // an empty value.
        if (this.s4mKey != null && this.s4mKey.length() != 0) {
            map.put("s4mKey", this.s4mKey);
        }
        // Both context entities go to the tracker in a single list, element context first and
        // player context second.
        ut8 elementContext = new ut8(map, "iglu:nl.elletec/rtl_media_element/jsonschema/3-0-0");
        Map playerFields = MapFactory.newMap(new QueryParam("playerName", "sample-android"), new QueryParam("playerVersion", "4.1.4-alpha1"), new QueryParam("playerType", "standard"));
        ut8 playerContext = new ut8(playerFields, "iglu:nl.elletec/rtl_media_player/jsonschema/2-0-0");
        ArrayList contexts = new ArrayList();
        contexts.add(elementContext);
        contexts.add(playerContext);
        // Ten boundaries, 10 to 100 in steps of 10, are passed to the tracker along with the
        // contexts.
        List boundaries = ComposeUtils.toList(new Integer[]{10, 20, 30, 40, 50, 60, 70, 80, 90, 100});
        Integer num = 5;
        PlayerState playerState = new PlayerState(null, null, null, 32767);
        playerState.paused = Boolean.FALSE;
        // isLive is true only when the wrapper's current mode is a LiveMode instance; the label
        // comes from the wrapper's describe call.
        playerState.isLive = this.playerWrapper.mode instanceof LiveMode;
        playerState.mediaKind = MediaKind.Video;
        playerState.label = this.playerWrapper.describe();
        PlaybackTracker playbackTracker = null;
        TrackerBase base = this.host;
        if (base != null) {
            MediaTrackerRegistry registry = (MediaTrackerRegistry) ((ServiceRegistry) base.services).mediaLazy.getValue();
            if (registry != null) {
                IndexedCallback callback = new IndexedCallback(17);
                // The session records sessionId and the creation time, and its updater works on
                // that same SessionInfo together with the callback.
                PingSession session = new PingSession();
                Date date = new Date();
                SessionInfo info = new SessionInfo(2, false);
                info.id = this.sessionId;
                info.startedAt = date;
                session.info = info;
                session.updater = new SessionUpdater(info, callback);
                IntervalConfig interval = new IntervalConfig(num);
                ServiceRegistry services = (ServiceRegistry) registry.owner;
                rk9 controller = services.controller;
                // The controller is created once and cached on the ServiceRegistry, so every later
                // tracker built through the same registry reuses it.
                if (controller == null) {
                    controller = new rk9(services);
                    services.controller = controller;
                }
                playbackTracker = new PlaybackTracker(this.sessionId, controller, session, interval, boundaries, contexts);
                // Registered under sessionId; teardown later removes the entry by the same key.
                registry.trackers.put(this.sessionId, playbackTracker);
            }
        }
        this.tracker = playbackTracker;
        // released is cleared only here, so after a teardown it stays true until a tracker is
        // actually created.
        if (playbackTracker != null) {
            this.released = false;
            // The initial state is reported at once, so a new tracker first receives paused false,
            // media kind Video, the live flag and the wrapper's label.
            playbackTracker.track(null, playerState);
        }
    }

    /**
     * The ad, ready, pause and buffer callbacks all follow one pattern: log, then send a single
     * event through trackDefault with the trailing argument 14, only when a tracker exists. The
     * event object decides what is sent.
     */
    @Override // unnamed.PlayerListener2
    public final void onAdBreakStarted() {
        Log.i("SnowplowSessionTracker", "onAdBreakStarted() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdBreakStartEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdBreakEnded() {
        Log.i("SnowplowSessionTracker", "onAdBreakEnded() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new SimpleMediaEvent(1), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdFirstQuartile() {
        Log.i("SnowplowSessionTracker", "onAdReachFirstQuartile() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdFirstQuartileEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdMidpoint() {
        Log.i("SnowplowSessionTracker", "onAdReachMidPoint() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdMidpointEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdThirdQuartile() {
        Log.i("SnowplowSessionTracker", "onAdReachThirdQuartile() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdThirdQuartileEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdStarted() {
        Log.i("SnowplowSessionTracker", "onAdStarted() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdStartEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdPaused() {
        Log.i("SnowplowSessionTracker", "onAdPaused() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdPauseEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdResumed() {
        Log.i("SnowplowSessionTracker", "onAdResumed() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdResumeEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdEnded() {
        Log.i("SnowplowSessionTracker", "onAdEnded() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdEndEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdClicked() {
        Log.i("SnowplowSessionTracker", "onAdClicked() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdClickEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onAdSkipped() {
        Log.i("SnowplowSessionTracker", "onAdSkipped() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new AdSkipEvent(), null, 14);
        }
    }

    /**
     * onReady never creates a tracker; if none exists, the event is simply dropped.
     */
    @Override // unnamed.PlayerListener2
    public final void onReady() {
        Log.i("SnowplowSessionTracker", "onReady() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new SimpleMediaEvent(4), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onPlay() {
        Log.i("SnowplowSessionTracker", "onPlay() called");
        // onPlay is the only callback that builds a missing tracker. For example, a play after
        // onDestroy creates and registers a fresh tracker, reports the initial state, and then
        // sends the play event.
        if (this.tracker == null) {
            createTracker();
        }
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new PlayEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onPause() {
        Log.i("SnowplowSessionTracker", "onPause() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new PlaybackStateEvent(1), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onDestroy() {
        Log.i("SnowplowSessionTracker", "onDestroy() called");
        // released makes teardown run once per tracker. After onDestroy or onPlayoutEnded, both do
        // nothing until a new tracker is created.
        if (this.released) {
            return;
        }
        // The end-state event is sent before tracker is cleared, so it still reaches the tracker
        // being torn down.
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new PlaybackStateEvent(0), null, 14);
        }
        // Once tracker is cleared, every later callback except onPlay does nothing.
        this.tracker = null;
        TrackerBase base = this.host;
        // Without host or registry only the local state is reset, and released is still set.
        if (base != null) {
            MediaTrackerRegistry registry = (MediaTrackerRegistry) ((ServiceRegistry) base.services).mediaLazy.getValue();
            if (registry != null) {
                registry.removeTracker(this.sessionId);
            }
        }
        this.released = true;
    }

    /**
     * Runs the same teardown as onDestroy and shares the released flag, so whichever of the two
     * runs first does the work and the other returns.
     */
    @Override // unnamed.PlayerListener2
    public final void onPlayoutEnded() {
        Log.i("SnowplowSessionTracker", "onPlayoutEnded() called");
        if (this.released) {
            return;
        }
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new PlaybackStateEvent(0), null, 14);
        }
        this.tracker = null;
        TrackerBase base = this.host;
        if (base != null) {
            MediaTrackerRegistry registry = (MediaTrackerRegistry) ((ServiceRegistry) base.services).mediaLazy.getValue();
            if (registry != null) {
                registry.removeTracker(this.sessionId);
            }
        }
        this.released = true;
    }

    /**
     * The error is only logged; the event sent carries nothing from it.
     */
    @Override // unnamed.PlayerListener2
    public final void onError(PlayerError error) {
        Log.i("SnowplowSessionTracker", "onError() called with: error = " + error);
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new SimpleMediaEvent(2), null, 14);
        }
    }

    /**
     * Sends a state update through track, with d as the second PlayerState value, instead of a
     * typed event.
     */
    @Override // unnamed.PlayerListener2
    public final void onLoad(double d) {
        Log.i("SnowplowSessionTracker", "onLoad() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            playbackTracker.track(null, new PlayerState(null, Double.valueOf(d), null, 32765));
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onBufferStart() {
        Log.i("SnowplowSessionTracker", "onBufferStart() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new BufferStartEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onBufferEnd() {
        Log.i("SnowplowSessionTracker", "onBufferEnd() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new BufferEndEvent(), null, 14);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onSeekStart(long position) {
        Log.i("SnowplowSessionTracker", "onSeekStart() called with: position = " + position);
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            // The long position is widened to double, which is exact up to 2^53; the state travels
            // with the event, and the trailing argument is 12 instead of 14.
            PlaybackTracker.trackDefault(playbackTracker, new SeekStartEvent(), new PlayerState(Double.valueOf(position), null, null, 32766), 12);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onSeekEnd(long position) {
        Log.i("SnowplowSessionTracker", "onSeekEnd() called with: position = " + position);
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            PlaybackTracker.trackDefault(playbackTracker, new SeekEndEvent(), new PlayerState(Double.valueOf(position), null, null, 32766), 12);
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onMute() {
        Log.i("SnowplowSessionTracker", "onMute() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            // Mute and unmute send state updates only and differ just in the Boolean flag.
            playbackTracker.track(null, new PlayerState(null, null, Boolean.TRUE, 32511));
        }
    }

    @Override // unnamed.PlayerListener2
    public final void onUnmute() {
        Log.i("SnowplowSessionTracker", "onUnmute() called");
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            playbackTracker.track(null, new PlayerState(null, null, Boolean.FALSE, 32511));
        }
    }

    /**
     * Not logged; passes both dimensions as the first two PlayerState values.
     */
    @Override // unnamed.PlayerListener2
    public final void onFrameSize(double d, double d2) {
        PlaybackTracker playbackTracker = this.tracker;
        if (playbackTracker != null) {
            playbackTracker.track(null, new PlayerState(Double.valueOf(d), Double.valueOf(d2), null, 32764));
        }
    }

    public MediaSessionTracker(Context context, rk9 host, String mediaId, String channel, String createdBy, String publishedAt, String title, String brand, String description, String category, String program, String season, String episodeNumber, String sessionId, PlayerWrapper playerWrapper) {
        // context, mediaId, program and playerWrapper are null-checked through getClass, which
        // throws NullPointerException; host and sessionId may be null.
        context.getClass();
        mediaId.getClass();
        program.getClass();
        playerWrapper.getClass();
        this.host = host;
        this.mediaId = mediaId;
        this.msId = createdBy;
        this.s4mKey = publishedAt;
        this.playerWrapper = playerWrapper;
        this.sessionId = sessionId == null ? mediaId : sessionId;
        // Called last because createTracker reads every field assigned above, so a tracker exists
        // right after construction whenever host provides a registry.
        createTracker();
    }
}
