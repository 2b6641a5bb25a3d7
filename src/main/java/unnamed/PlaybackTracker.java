/*
 * Tracks a media player session and sends analytics events enriched with player and session
 * context. track is the entry point: under the instance lock it merges the new player state, lets
 * stateful events read it, updates session statistics and the heartbeat's paused flag, passes the
 * event to onEvent, and finally checks progress break points. onEvent attaches a player entity
 * built from the merged state, an optional session entity and any extra contexts to the event,
 * then hands it to the dispatcher. firedBreaks remembers which break points have already fired, so
 * each one produces a progress event at most once.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

public final class PlaybackTracker {

    public final Tracker dispatcher;
    public final MediaSessionTracker sessionTracker;
    public final IdGenerator heartbeat;
    /**
     * Percent-progress thresholds for break events. A null list disables break tracking.
     */
    public final List breakPoints;
    public final List extraContexts;
    public final PlayerState playerState;
    /**
     * Set on a play event and cleared on a pause event. While it is set, further play events are
     * dropped by onEvent.
     */
    public boolean playing;
    public final ArrayList firedBreaks = new ArrayList();

    public PlaybackTracker(
            String label,
            Tracker dispatcher,
            MediaSessionTracker sessionTracker,
            IdGenerator heartbeat,
            List breakPoints,
            ArrayList extraContexts) {
        this.dispatcher = dispatcher;
        this.sessionTracker = sessionTracker;
        this.heartbeat = heartbeat;
        this.breakPoints = breakPoints;
        this.extraContexts = extraContexts;
        // This is the single player state object. track merges each update into it, and onEvent
        // and tryFireBreak read from it.
        this.playerState = new PlayerState(null, null, null, 32767);

        // With a heartbeat present, a Timer runs a ping task every firstId seconds, with the first
        // run after the same delay. Example: firstId 10 gives a delay and period of 10000 ms. The
        // holder that keeps the timer is stored in heartbeat.id.
        if (heartbeat != null) {
            RefreshReference refreshReference = new RefreshReference(this, 7);
            TimerHolder timerHolder = new TimerHolder();
            heartbeat.id = timerHolder;
            PingTask pingTask = new PingTask(heartbeat, refreshReference);
            long j = heartbeat.firstId * 1000L;
            Timer timer = new Timer();
            timerHolder.timer = timer;
            timer.schedule(pingTask, j, j);
        }

    }

    public final void onEvent(SnowPlowContext event) {

        // A play event that arrives while already playing returns before anything is attached or
        // sent.
        if (event instanceof MediaPlayEvent) {
            if (this.playing) {
                return;
            }
            this.playing = true;
        } else if (event instanceof MediaPauseEvent) {
            this.playing = false;
        }

        // Entities are appended to the event's own list, so the event object is changed in place.
        ArrayList entityList = event.entities;
        PlayerState state = this.playerState;
        Double currentTime = state.currentTime;
        Boolean ended = state.ended;
        MediaType mediaType = state.mediaType;
        Boolean paused = state.paused;
        // A missing currentTime becomes 0.0, a missing ended becomes false and a missing paused
        // becomes true. loop, playerType and quality are always null here and are removed by the
        // filter below.
        QueryParam[] params = {
                new QueryParam("currentTime", currentTime != null ? currentTime.doubleValue() : 0.0),
                new QueryParam("duration", state.duration),
                new QueryParam("ended", ended != null ? ended.booleanValue() : false),
                new QueryParam("fullscreen", state.fullscreen),
                new QueryParam("livestream", state.livestream),
                new QueryParam("label", state.label),
                new QueryParam("loop", null),
                new QueryParam("mediaType", mediaType != null ? mediaType.toString() : null),
                new QueryParam("muted", state.muted),
                new QueryParam("paused", paused != null ? paused.booleanValue() : true),
                new QueryParam("pictureInPicture", state.pictureInPicture),
                new QueryParam("playerType", null),
                new QueryParam("playbackRate", state.playbackRate),
                new QueryParam("quality", null),
                new QueryParam("volume", state.volume)
        };
        Map entity = MapUtils.toMap(params);

        // Rebuild `entity` filtering out null and empty values
        Map m = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entity.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && !ObjectUtils.areEqual(value, "")) {
                m.put(key, value);
            }
        }

        SchemaEntity payload = new SchemaEntity(m, "iglu:com.snowplowanalytics.snowplow/media_player/jsonschema/2-0-0");
        SchemaEntity sessionEntity = null;
        // The session entity is built only when session tracking is on. Ad counters that are zero
        // are passed as null and dropped below.
        if (this.sessionTracker != null) {
            FieldCodec session = (FieldCodec) this.sessionTracker.session;
            SessionStats stats = (SessionStats) this.sessionTracker.stats;
            String schemaUrl = MediaSchemas.session;
            // An average playback rate of exactly 1.0 is omitted; other rates are truncated to
            // three decimals, so 1.23456 becomes 1.234. contentWatched turns the number of entries
            // in stats.contentWatched into a duration in seconds.
            QueryParam[] statsParams = {
                    new QueryParam("mediaSessionId", (String) session.id),
                    new QueryParam("startedAt", DateUtils.format((Date) session.startedAt)),
                    new QueryParam("pingInterval", null),
                    new QueryParam("timePlayed", FieldCodec.toSeconds(stats.timePlayed)),
                    new QueryParam("timePaused", FieldCodec.toSeconds(stats.timePaused)),
                    new QueryParam("timePlayedMuted", FieldCodec.toSeconds(stats.timePlayedMuted)),
                    new QueryParam("timeSpentAds", FieldCodec.toSeconds(stats.timeSpentAds)),
                    new QueryParam("timeBuffering", FieldCodec.toSeconds(stats.timeBuffering)),
                    new QueryParam("ads", stats.adCount > 0 ? Integer.valueOf(stats.adCount) : null),
                    new QueryParam("adBreaks", stats.adBreaks > 0 ? Integer.valueOf(stats.adBreaks) : null),
                    new QueryParam("adsSkipped", stats.adsSkipped > 0 ? Integer.valueOf(stats.adsSkipped) : null),
                    new QueryParam("adsClicked", stats.adsClicked > 0 ? Integer.valueOf(stats.adsClicked) : null),
                    new QueryParam("avgPlaybackRate", stats.avgPlaybackRate() == 1.0 ? null : ((double) ((int) (stats.avgPlaybackRate() * 1000.0))) / 1000.0),
                    new QueryParam("contentWatched",
                            FieldCodec.toSeconds(PrimitiveDescriptors.toDuration(stats.contentWatched.size(), DurationUnitType.SECONDS)))};

            Map statsEntity = MapUtils.toMap(statsParams);
            // Drop null values
            AbstractMap entity2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) statsEntity.entrySet()) {
                if (entry.getValue() != null) {
                    entity2.put(entry.getKey(), entry.getValue());
                }
            }
            sessionEntity = new SchemaEntity(entity2, schemaUrl);
        }

        // listOfNotNull leaves out the session entity when it is null. The extra contexts, or an
        // empty list when there are none, are then combined with the media entities and appended.
        ArrayList MediaEntities = ArrayListFactory.listOfNotNull(new SchemaEntity[] { payload, sessionEntity });
        ArrayList MediaEntities2 = CollectionUtils.plus(ArrayListFactory.listOfNotNull(new SchemaEntity[] { null, null }), MediaEntities);
        Iterable AllExtraContext = this.extraContexts != null ? (Iterable) this.extraContexts : EmptyListHolder.INSTANCE;
        ArrayList AllExtraContext2 = CollectionUtils.plus(AllExtraContext, MediaEntities2);
        entityList.addAll(AllExtraContext2);

        // The event is dispatched only after all entities have been attached.
        this.dispatcher.track(event);
    }


    /**
     * Returns true only when paused is known to be false, break points and a percent progress both
     * exist, and the highest break at or below the progress has not fired yet. In that case the
     * break is recorded. Example: breaks [10, 25, 50] with progress 30 give reached [10, 25] and
     * highest 25. The first call fires 25, and later calls at the same progress return false.
     */
    public final boolean tryFireBreak() {
        Boolean bool = this.playerState.paused;
        // A null paused value counts as not playing, so no break can fire.
        boolean z = bool == null ? false : !bool.booleanValue();
        if (z) {
            List breaks = this.breakPoints;
            if (breaks == null) {
                return false;
            }
            Integer progress = this.playerState.percentProgress();
            if (progress == null) {
                return false;
            }
            int match = progress;

            ArrayList reached = new ArrayList();
            for (Object element : (Iterable) breaks) {
                if (((Number) element).intValue() <= match) {
                    reached.add(element);
                }
            }

            if (!reached.isEmpty()) {
                // highest break point already reached
                Iterator it = reached.iterator();
                if (it.hasNext()) {
                    Comparable max_element = (Comparable) it.next();
                    while (it.hasNext()) {
                        Comparable next_element = (Comparable) it.next();
                        if (max_element.compareTo(next_element) < 0) {
                            max_element = next_element;
                        }
                    }
                    // Only the highest reached break is considered. If progress jumps from 5 to 60
                    // with breaks [10, 25, 50], only 50 is recorded and fired; 10 and 25 never
                    // fire.
                    int maxBreak = ((Number) max_element).intValue();
                    if (!this.firedBreaks.contains(maxBreak)) {
                        this.firedBreaks.add(Integer.valueOf(maxBreak));
                        return true;
                    }
                } else {
                    Errors.noSuchElement();
                }
            }
        }
        return false;
    }

    /**
     * When bit value 2 of mask is set, the given player state is replaced by null. For example,
     * mask 2 or 3 passes null, while mask 1 passes the state through.
     */
    public static void trackDefault(
            PlaybackTracker playbackTracker, AnalyticsEvent analyticsEvent, PlayerState playerState, int mask) {
        // bit 2 of the mask means the player state was left out
        if ((mask & 2) != 0) {
            playerState = null;
        }
        playbackTracker.track(analyticsEvent, playerState);
    }

    /**
     * The method synchronizes on this instance, so merging, statistics updates and event
     * enrichment from different threads run one at a time over the shared player state.
     */
    public final void track(AnalyticsEvent event, PlayerState playerState) {
        synchronized (this) {
            // Track player state: merge new player state into old state
            boolean equalsFalse;
            if (playerState != null) {
                // A null state leaves the previously merged state unchanged.
                this.playerState.merge(playerState);
            }

            // Let stateful events take in the player state
            Updatable stateful = null;
            if (event instanceof Updatable) {
                stateful = (Updatable) event;
            }
            if (stateful != null) {
                stateful.update(this.playerState);
            }

            // Track session state
            if (this.sessionTracker != null) {
                this.sessionTracker.update(event, this.playerState);
            }

            // Track heartbeat
            if (this.heartbeat != null) {
                Boolean bool = this.playerState.paused;
                if (bool == null) {
                    // An unknown paused state is treated as paused for the heartbeat.
                    bool = Boolean.TRUE;
                }
                this.heartbeat.paused = bool;
                equalsFalse = bool.equals(Boolean.FALSE);
                if (equalsFalse) {
                    // While playing, the heartbeat's paused counter is reset to zero.
                    this.heartbeat.pausedCounter = 0;
                }
            }

            // Track player event
            if (event != null) {
                // A null event still updates the state and can still trigger a break progress
                // event below.
                this.onEvent(event);
            }

            // Track breaks
            if (this.tryFireBreak()) {
                // The progress event goes through onEvent, so it gets the same entities attached
                // as any other event.
                PercentProgressEvent percentProgressEvent = new PercentProgressEvent(this.playerState.percentProgress());
                this.onEvent(percentProgressEvent);
            }
            return;
        }
    }

}
